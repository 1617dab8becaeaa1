/*
 * Supplies a RecyclerView with a fixed catalog of tappable tiles, grouped into sections separated
 * by blank spacer rows, plus one button that expands or collapses a block of extra tiles inside
 * the first section. The constructor fills the item list once. getItemViewType and
 * onCreateViewHolder map each item's type to one of three view kinds: the button and the spacer
 * are built in code, and icon tiles are inflated from a layout. A tap on an icon tile is resolved
 * to its item through the RecyclerView passed to the constructor, and the item's category, tag and
 * title are passed to the registered listener. Whether the extra tiles are shown is held in one
 * adapter field, shared by the button's click handler and the insert and remove helpers.
 */
package com.jalnelor.app.Main.Adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.Main.Listeners.OnSliderIconClickListener;
import com.jalnelor.app.Main.Models.SliderItem;
import com.jalnelor.app.Main.Models.SliderTypes;
import com.jalnelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.Locale;

public class  SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data for every position, in display order. It starts with 37 entries: 9 icons, the
     * button at index 9, then three sections that each begin with a spacer.
     */
    private ArrayList<SliderItem> list = new ArrayList<>();
    /**
     * Extra tiles spliced into list at index 9 while expanded. It is filled once and never
     * changed, so its size (15) is also the length of the block to remove.
     */
    private ArrayList<SliderItem> moreCars = new ArrayList<>();
    /**
     * Receives icon taps. It must be set before any icon tile is clicked, because the click
     * handler calls it without a null check.
     */
    private OnSliderIconClickListener onSliderIconClickListener;
    /**
     * True while moreCars sits inside list. It is the only guard that keeps removeMoreCars from
     * clearing items that were never inserted, and showMoreCars from inserting a second copy.
     */
    private boolean MORE_CARS_SHOWN = false;

    public void setOnSliderIconClickListener(OnSliderIconClickListener onSliderIconClickListener) {
        this.onSliderIconClickListener = onSliderIconClickListener;
    }

    /**
     * Builds the initial catalog. The first nine icons must stay before the button, because the
     * expand helpers hard-code index 9 as the insertion point.
     */
    private void initData() {
        list.add(new SliderItem(null, R.drawable.ic_toyota_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "تويوتا"}));
        list.add(new SliderItem(null, R.drawable.ic_ford_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "فورد"}));
        list.add(new SliderItem(null, R.drawable.ic_hyundai_icon, SliderTypes.ICON, new String[]{"حراج السيارات", "هونداي"}));
        list.add(new SliderItem(null, R.drawable.ic_nissan_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "نيسان"}));
        list.add(new SliderItem(null, R.drawable.ic_lexus_icon, SliderTypes.ICON, new String[]{"حراج السيارات", "لكزس"}));
        list.add(new SliderItem(null, R.drawable.ic_gmc_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "جي ام سي"}));
        list.add(new SliderItem(null, R.drawable.ic_mercedes_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "مرسيدس"}));
        list.add(new SliderItem(null, R.drawable.ic_jeep_icon, SliderTypes.ICON, new String[]{"حراج السيارات", "جيب"}));
        list.add(new SliderItem(null, R.drawable.ic_mazda_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "مازدا"}));
        list.add(new SliderItem("more_cars", SliderTypes.BUTTON));

        list.add(new SliderItem(SliderTypes.EMPTY_SPACE));
        list.add(new SliderItem("دبابات", R.drawable.quad_tank, SliderTypes.ICON, new String[]{"حراج السيارات", "دبابات"}));
        list.add(new SliderItem("شاحنات ومعدات", R.drawable.truck, SliderTypes.ICON, new String[]{"حراج السيارات", "شاحنات ومعدات ثقيلة"}));
        list.add(new SliderItem("سيارات تراثية", R.drawable.classical_car, SliderTypes.ICON, "سيارات تراثية"));
        list.add(new SliderItem("غيار وملحقات", R.drawable.parts, SliderTypes.ICON, new String[]{"حراج السيارات", "قطع غيار وملحقات"}));
        list.add(new SliderItem("سيارات مصدومة", R.drawable.crash_car, SliderTypes.ICON, "مصدوم مصدومة"));
        list.add(new SliderItem("سيارات للتنازل", R.drawable.car_lease, SliderTypes.ICON, "للتنازل تنازل"));

        list.add(new SliderItem(SliderTypes.EMPTY_SPACE));
        list.add(new SliderItem(null, R.drawable.ic_apple, SliderTypes.ICON, new String[]{"حراج الأجهزة", "ابل Apple"}));
        list.add(new SliderItem(null, R.drawable.ic_samsung, SliderTypes.ICON, new String[]{"حراج الأجهزة", "سامسونج Samsung"}));
        list.add(new SliderItem(null, R.drawable.ic_canon, SliderTypes.ICON, new String[]{"حراج الأجهزة", "كانون Canon"}));
        list.add(new SliderItem(null, R.drawable.ic_sony, SliderTypes.ICON, new String[]{"حراج الأجهزة", "سوني Sony"}));
        list.add(new SliderItem(null, R.drawable.ic_microsoft, SliderTypes.ICON, new String[]{"حراج الأجهزة", "مايكروسوفت Microsoft"}));
        list.add(new SliderItem(null, R.drawable.ic_nokia, SliderTypes.ICON, new String[]{"حراج الأجهزة", "نوكيا Nokia"}));
        list.add(new SliderItem(null, R.drawable.ic_lg, SliderTypes.ICON, new String[]{"حراج الأجهزة", "ال جي LG"}));
        list.add(new SliderItem(null, R.drawable.ic_huawei, SliderTypes.ICON, new String[]{"حراج الأجهزة", "هواوي Huawei"}));
        list.add(new SliderItem("أرقام مميزة", R.drawable.ic_number, SliderTypes.ICON, new String[]{"حراج الأجهزة", "أرقام مميزة"}));

        list.add(new SliderItem(SliderTypes.EMPTY_SPACE));
        list.add(new SliderItem(null, R.drawable.sheep, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "غنم"}));
        list.add(new SliderItem(null, R.drawable.camel, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "أبل"}));
        list.add(new SliderItem(null, R.drawable.hen, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "دجاج"}));
        list.add(new SliderItem(null, R.drawable.horse, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "خيل"}));
        list.add(new SliderItem(null, R.drawable.goat, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "ماعز"}));
        list.add(new SliderItem(null, R.drawable.birds, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "حمام"}));
        list.add(new SliderItem(null, R.drawable.parrot, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "ببغاء"}));
        list.add(new SliderItem(null, R.drawable.cat, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "قطط"}));
        list.add(new SliderItem(null, R.drawable.dog, SliderTypes.ICON, new String[]{"مواشي وحيوانات وطيور", "كلاب"}));

        initMoreCars();
    }

    /**
     * Deletes the block that showMoreCars inserted. With 15 extra tiles this clears indexes 9 to
     * 23, which moves the button back from 24 to 9. It then notifies only that range, so the other
     * rows keep their views.
     */
    private void removeMoreCars() {
        list.subList(9, moreCars.size() + 9).clear();
        notifyItemRangeRemoved(9, moreCars.size());
    }

    /**
     * Inserts the extra tiles just before the button, which stays at index 9 until now. After the
     * insert the extra tiles take indexes 9 to 23 and the button sits at 24, just below them.
     */
    private void showMoreCars() {
        list.addAll(9, moreCars);
        notifyItemRangeInserted(9, moreCars.size());
    }

    /**
     * Called once from initData. The order of these entries is the order they appear in when
     * expanded.
     */
    private void initMoreCars() {
        moreCars.add(new SliderItem(null, R.drawable.ic_bmw_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "بي ام دبليو"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_chevrolet_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "شيفروليه"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_dodge, SliderTypes.ICON, new String[]{"حراج السيارات", "دودج"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_audi_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "اودي"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_cadillac_logo_alt, SliderTypes.ICON, new String[]{"حراج السيارات", "كاديلاك"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_hummer_icon, SliderTypes.ICON, new String[]{"حراج السيارات", "همر"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_volkswagen_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "فولكس واجن"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_land_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "لاند روفر"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_honda_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "هوندا"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_mitsubishi_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "ميتسوبيشي"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_suzuki_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "سوزوكي"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_infinity_icon, SliderTypes.ICON, new String[]{"حراج السيارات", "انفنيتي"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_porsche_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "بورش"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_chrysler_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "كرايزلر"}));
        moreCars.add(new SliderItem(null, R.drawable.ic_kia_logo, SliderTypes.ICON, new String[]{"حراج السيارات", "كيا"}));
    }

    /**
     * Public lookup of the type at a position. It reads list directly, so it reflects the current
     * expanded or collapsed state.
     */
    public SliderTypes getItemType(int pos) {
        return list.get(pos).getType();
    }

    @Override
    public int getItemViewType(int position) {
        // Converts each item's type to its integer id so that onCreateViewHolder can turn it back
        // into a type. An item with none of the three types falls through to 0.
        final SliderItem item = list.get(position);
        switch (item.getType()) {
            case ICON:
                return SliderTypes.ICON.getId();
            case BUTTON:
                return SliderTypes.BUTTON.getId();
            case EMPTY_SPACE:
                return SliderTypes.EMPTY_SPACE.getId();
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only BUTTON and EMPTY_SPACE are handled here. Every other view type, including ICON,
        // falls through to the inflated tile layout below.
        switch (SliderTypes.getType(viewType)) {
            case BUTTON:
                final IconTextView textView = new IconTextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The padding is rounded to an int because setPadding takes whole pixels.
                int px = Math.round(HJUtilities.dpToPx(12, parent.getContext()));
                textView.setPadding(px, px, px, px);
                String to_string = parent.getContext().getString(R.string.show_more);
                // The braces mark an icon token that IconTextView renders inline after the
                // localized label. Locale.US keeps the formatting independent of the device
                // locale.
                final String showMoreWIcon = String.format(Locale.US, "%s {fa-chevron-circle-down}", to_string);
                textView.setText(showMoreWIcon);
                TypedValue outValue = new TypedValue();
                textView.setClickable(true);
                textView.setFocusable(true);

                // resolveAttribute reads this context's theme, so the theme is applied first. A
                // wrapper carries it, so the parent's shared context keeps its own theme.
                new ContextThemeWrapper(parent.getContext(), R.style.Theme_AppCompat_Light).getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                // Uses the resolved selectable background so the button shows the theme's pressed
                // and focus feedback.
                textView.setBackgroundResource(outValue.resourceId);
                textView.setTextColor(Color.parseColor("#AEBDCF"));
                textView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is flipped before the list is changed, so every branch leaves
                        // the flag, the label and the list in agreement.
                        if (MORE_CARS_SHOWN) {

                            MORE_CARS_SHOWN = false;
                            // Restores the collapsed label captured when this view was created.
                            textView.setText(showMoreWIcon);
                            removeMoreCars();
                        } else {

                            MORE_CARS_SHOWN = true;
                            String to_string = parent.getContext().getString(R.string.hide_more);
                            // This local shadows the outer collapsed label only inside this
                            // branch. The outer value stays available for the collapse branch
                            // above.
                            String showMoreWIcon = String.format(Locale.US, "%s {fa-chevron-circle-up}", to_string);
                            textView.setText(showMoreWIcon);
                            showMoreCars();
                        }
                    }
                });

                return new ButtonViewHolder(textView);
            case EMPTY_SPACE:
                View emptySpace = new View(parent.getContext());
                // The minimum height is given in raw pixels, so the gap's size varies with screen
                // density.
                emptySpace.setMinimumHeight(80);
                return new EmptyViewHolder(emptySpace);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_slider_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SliderItem item = list.get(position);
        switch (item.getType()) {
            case BUTTON:
                break;
            case EMPTY_SPACE:
                break;
            case ICON:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.imageView.setImageResource(item.getIcon());
                // Both branches set visibility and text because holders are recycled. A tile
                // without a title would otherwise keep the caption of the item it last showed.
                if (item.getTitle() != null) {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    viewHolder.textView.setText(item.getTitle());
                } else {
                    viewHolder.textView.setVisibility(View.GONE);
                    viewHolder.textView.setText(null);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for icon tiles. The click listener is attached once here, and the item is looked up
     * at click time, so taps stay correct after items shift when the list expands or collapses.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current adapter position of the clicked view from the RecyclerView
                    // rather than caching a position. RecyclerView returns NO_POSITION (-1) when
                    // the view has no valid position, for example during removal, hence the check
                    // below.
                    int adapterPosition = recyclerView.getChildAdapterPosition(v);
                    if (adapterPosition >= 0) {
                        SliderItem item = list.get(adapterPosition);


                        String[] category = item.getCategory();

                        String tag = item.getTag();
                        String title = item.getTitle();

                        onSliderIconClickListener.clicked(category, tag, title);
                    }
                }
            });

            imageView = itemView.findViewById(R.id.slider_iv);
            textView = itemView.findViewById(R.id.slider_tv);
        }
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used only to map clicked views to adapter positions. It is assigned before initData runs.
     */
    private RecyclerView recyclerView;

    /**
     * Builds the full catalog at once. The adapter starts collapsed, with 37 items and moreCars
     * held aside.
     */
    public SliderAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        initData();
    }
}
