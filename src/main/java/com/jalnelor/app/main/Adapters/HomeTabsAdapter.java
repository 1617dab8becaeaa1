/*
 * Shows a row of tabs backed by a list of HJNode and tracks which tab is selected. setData
 * prepends an "All" entry when needed and sets the selection. Taps and both setSelectionAt methods
 * go through itemClicked. A repeated tap is reported as pop; any other tap moves selectedIndex,
 * rebinds every row and reports changedTabs to the single listener. isPrime chooses the row
 * layout, the white background and whether icons are shown.
 */
package com.jalnelor.app.main.Adapters;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJNode;

import java.util.ArrayList;

public class HomeTabsAdapter extends RecyclerView.Adapter<HomeTabsAdapter.ViewHolder> {
    private final String TAG = HomeTabsAdapter.class.getSimpleName();

    private final Context context;
    /**
     * Index into list of the highlighted tab; setData stores the value without checking it against
     * the list size.
     */
    public int selectedIndex = 0;
    public ArrayList<HJNode> list = new ArrayList<>();
    private HomeTabsListener listener;
    private final RecyclerView recyclerView;
    /**
     * Read in onCreateViewHolder to pick the layout, so rows that were already created keep their
     * layout if this changes later.
     */
    private boolean isPrime;
    private boolean changeDefaultTabBackround = false;

    public HomeTabsAdapter(Context cnt, RecyclerView recyclerView, ArrayList<HJNode> ls) {
        this.recyclerView = recyclerView;
        context = cnt;
        // The selection starts at the first tab; if ls is null or empty, list stays the empty list
        // from the field initialiser.
        setData(ls, 0);
    }

    public void setSelectionAt(int pos){
        // scroll to the position after a short delay
        new Handler().postDelayed(() -> recyclerView.smoothScrollToPosition(pos), 200);
        itemClicked(pos);
    }

    /**
     * Selects the first tab whose name equals name and returns true; otherwise it changes nothing
     * and returns false. The node's name is the receiver of equals, so a null argument matches
     * nothing.
     */
    public boolean setSelectionAt(String name){
        for(int i=0 ; i<list.size(); i++){
            if(list.get(i).getName().equals(name)){
                setSelectionAt(i);
                return true;
            }
        }

        return false;
    }

    public void setPrime(boolean value){
        this.isPrime = value;
    }

    public void changeDefaultTabBackround(boolean value){
        this.changeDefaultTabBackround = value;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = isPrime?LayoutInflater.from(parent.getContext()).inflate(R.layout.tabs_item_prime, parent, false):
                LayoutInflater.from(parent.getContext()).inflate(R.layout.tabs_item, parent, false);
        return new HomeTabsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        HJNode node = list.get(position);
        String name = node.getLabel(context);
        holder.textView.setText(name);
        // The white prime background is applied only when both flags are set; otherwise the
        // layout's own background stays.
        if(changeDefaultTabBackround && isPrime){
            holder.frameLayout.setBackgroundResource(R.drawable.tab_item_white_bg_prime);
        }

        // Both branches set all three views, because a recycled row may carry the selected state
        // from another position.
        if(position == selectedIndex) {
            holder.itemView.setSelected(true);
            holder.textView.setSelected(true);
            holder.tagIcon.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
            holder.textView.setSelected(false);
            holder.tagIcon.setSelected(false);
        }

        // Icons are shown only for tabs that are not prime, name an icon, and run on API 23 or
        // later; every other case hides the icon.
        if(!isPrime && node.getIconId() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tagIcon.setVisibility(View.VISIBLE);
            try {
                // Resolves the icon by its drawable resource name in this app's package; for
                // example, an icon id "ic_cars" would resolve to R.drawable.ic_cars if that
                // drawable exists.
                int resId = context.getResources().getIdentifier(node.getIconId(), "drawable", context.getPackageName());
                // getIdentifier returns 0 when no such resource exists
                if (resId == 0) {
                    holder.tagIcon.setVisibility(View.GONE);
                } else {
                    holder.tagIcon.setImageResource(resId);
                }
            } catch (Exception e) {
                // A failure while loading hides the icon, so a recycled row does not keep a stale
                // image.
                e.printStackTrace();
                holder.tagIcon.setVisibility(View.GONE);
            }
        } else {
            holder.tagIcon.setVisibility(View.GONE);
        }

        // Stores the position for the ViewHolder click listener; it is reset on every bind, so it
        // follows recycling.
        holder.itemView.setTag(position);
    }

    /**
     * Null or empty lists are ignored, and the old data and selection are kept. The caller's list
     * is changed in place and kept by reference. selectedIndex counts the prepended tab, so
     * passing 0 selects "All" when it was added.
     */
    public void setData(ArrayList<HJNode> ls, int selectedIndex) {
        if (ls != null && ls.size() > 0) {
            addFirstElement(ls);
            this.selectedIndex = selectedIndex;
            list = ls;
            notifyDataSetChanged();
        }
    }

    // prepends an "All" tab unless the list already starts with "All" or the main tab
    private void addFirstElement(ArrayList<HJNode> newList){
        HJNode start = newList.get(0);
        // Checking the first entry keeps repeat calls from adding a second "All" tab, for example
        // when the adapter's own list is passed back in.
        if(start.getName().equals("الكل") || start.getName().equals("الرئيسية")) return;
        HJNode node = new HJNode();
        node.setName("الكل");
        node.setLabelAr("الكل");
        node.setLabelEn("All");
        // Inserting at index 0 shifts every original entry by one, so the caller's index 2 becomes
        // 3.
        newList.add(0, node);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        FrameLayout frameLayout;
        ImageView tagIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tabsTV);
            frameLayout = itemView.findViewById(R.id.frameLayout_tab_bg_prime);
            tagIcon = itemView.findViewById(R.id.tagIV);
            itemView.setOnClickListener(v -> {
                // Reads the position that onBindViewHolder stored.
                int p = (int) v.getTag();
                itemClicked(p);
            });
        }
    }

    private void itemClicked(int pos) {
        // Positions past the end are ignored; for example, setSelectionAt(5) on a three-tab list
        // neither selects nor notifies.
        if(pos >= list.size()) return;

        // A tap on the tab that is already selected changes no state and only reports pop.
        if (pos == selectedIndex) {
            if (listener != null) listener.pop(list.get(pos), pos);
        } else {
            selectedIndex = pos;

            recyclerView.smoothScrollToPosition(pos);
            // A full refresh, so both the old and the new selected rows rebind with the correct
            // selected state.
            notifyDataSetChanged();

            if (listener != null) listener.changedTabs(list.get(pos), pos);
        }
    }

    public void setListener(HomeTabsListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks run inside itemClicked; changedTabs runs after selectedIndex has already
     * moved to pos.
     */
    public interface HomeTabsListener {
        void changedTabs(HJNode node, int pos);

        void pop(HJNode node, int pos);
    }
}
