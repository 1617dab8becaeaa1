/*
 * Shows a paged list of buy requests with pull-to-refresh. BuyRequestsList owns the scroll state
 * and watches it to request further pages through onLoadMore. PullToRefreshContent then chooses
 * between an empty-list message and the list, and LazyColumnContent draws one row per request plus
 * an optional end-of-data note and loading row. Every decision is read from BuyRequestState. User
 * input leaves only through onRefresh, onLoadMore and onActions, so the caller must update state
 * for anything to change.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.app.R
import com.jalnelor.app.profile.jalnelorBuyRequests.BuyRequestState
import com.jalnelor.app.profile.jalnelorBuyRequests.ListType
import com.jalnelor.app.profile.jalnelorBuyRequests.LoadingView
import com.jalnelor.app.profile.jalnelorBuyRequests.UiEvents
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.generateRandomString

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyRequestsList(
    hjSession: HJSession,
    state: BuyRequestState,
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit,
    onActions: (UiEvents) -> Unit
) {
    // One state object is shared by the scroll effect and the LazyColumn, so the effect reads the
    // same layout the user is scrolling.
    val listState = rememberLazyListState()
    // The long-running collector reads currentState, so its checks use the newest state without
    // restarting the effect.
    val currentState by rememberUpdatedState(state)

    // The effect is keyed only on listState, so it starts once and keeps running while the list
    // scrolls, reading the latest state. snapshotFlow emits only when isNearEnd changes, so a next
    // page is requested on entering the last five items, not on every scroll frame.
    LaunchedEffect(listState) {
        snapshotFlow { isNearEnd(listState) }
            .collect { isNearEnd ->
                if (isNearEnd && currentState.pageInfoDto?.hasNextPage == true && !currentState.loading) {
                    onLoadMore()
                }
            }
    }

    // The indicator is bound to state.loading, so it also spins while a next page loads, not only
    // after a pull.
    PullToRefreshBox(
        isRefreshing = state.loading,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        PullToRefreshContent(state, listState, hjSession, onActions)
    }
}

// True when the last visible item is within five items of the end of the list.
private fun isNearEnd(listState: LazyListState): Boolean {
    val layoutInfo = listState.layoutInfo
    // With 20 items and last visible index 15, 15 >= 20 - 5 is true. An empty list gives 0 >= -5,
    // which is also true.
    val totalItems = layoutInfo.totalItemsCount
    // When no items are laid out, index 0 is used.
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    return lastVisibleItem >= totalItems - 5
}

@Composable
private fun BoxScope.PullToRefreshContent(
    state: BuyRequestState,
    listState: LazyListState,
    hjSession: HJSession,
    onActions: (UiEvents) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // While loading, the empty message is not drawn, and the list only when it holds items, so
        // a next page that loads keeps the shown ones and the scroll position.
        if (!state.loading || state.list.isNotEmpty()) {
            if (state.list.isEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.no_area_posts),
                    color = MaterialTheme.colorScheme.onBackground
                )
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
                        LazyColumnContent(state, hjSession, onActions)
                    }
                }

            }
        }
    }
}

private fun LazyListScope.LazyColumnContent(
    state: BuyRequestState,
    hjSession: HJSession,
    onActions: (UiEvents) -> Unit
) {
    // Rows are keyed by item id so Compose can match them across list updates. An item without an
    // id gets a generated four-character string instead.
    items(
        count = state.list.size,
        key = { index ->
            val item: BuyRequestsListTypeInfo = state.list[index]
            item.id ?: generateRandomString(4)
        }
    ) { index ->
        val item = state.list[index]

        // Compares the request's sellerUserId with the signed-in user's id, and the result is
        // passed on as showWasata.
        val isOwnedRequest: Boolean = item.sellerUserId == hjSession.userId
        Request(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 10.dp),
            request = item,
            showWasata = isOwnedRequest,
            viewOptions = { info -> onActions(UiEvents.View(info)) }
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 10.dp),
            thickness = 0.6.dp,
        )
    }

    // The footer depends on nextPage, while the load trigger and loading row read
    // pageInfoDto.hasNextPage. It is hidden for the RECENT list type and for an empty list.
    if (state.nextPage == null && state.list.isNotEmpty() && state.listType != ListType.RECENT) {
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(30.dp),
                textAlign = TextAlign.Center,
                text = stringResource(com.jalnelor.common.R.string.no_more_data_to_show),
                color = MaterialTheme.colorScheme.secondary,
                style = TextStyle(fontSize = 13.sp),
            )
        }
    }

    // A loading row is added only while a further page is loading over existing items. With an
    // empty list the whole LazyColumn is hidden, so only the pull indicator shows.
    if (state.pageInfoDto?.hasNextPage == true && state.loading) {
        item {
            LoadingItem(state)
        }
    }
}

@Composable
private fun LazyItemScope.LoadingItem(state: BuyRequestState) {
    // At its only call site state.loading is already true, so the view is always shown in loading
    // mode.
    LoadingView(isLoading = state.loading)
}
