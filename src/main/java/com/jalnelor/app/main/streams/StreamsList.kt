/*
 * Shows streams in a two-column grid with pull-to-refresh and asks for more items as the user
 * reaches the end. StreamsList reads the refreshing and loading flags from the shared state and
 * owns the grid scroll state. It feeds the grid's layout changes into StreamScrollCollector, then
 * hands everything to StreamsContent for drawing. StreamsContent chooses between an empty-list
 * message and the grid, and draws a progress indicator on top whenever a load is running. Tapping
 * a grid item reports that stream's position in the list, and tapping the empty message calls
 * shouldReturn.
 */
package com.jalnelor.app.main.streams

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.stream.domain.models.Stream

/**
 * The grid state is created here rather than in StreamsContent, so the same instance drives both
 * the scroll effect and the grid. The flags are read once per composition and passed down, so the
 * collector and the content see the same values.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun StreamsList(
    modifier: Modifier = Modifier,
    state: State<StreamsState>,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    shouldReturn: () -> Unit,
    openStream: (Int) -> Unit,
) {
    val isRefreshing = state.value.isRefreshing
    val isLoading = state.value.isLoading
    val gridState = rememberLazyGridState()
    // Requests the next page once the last grid item becomes visible
    LaunchedEffect(key1 = gridState, key2 = isLoading) {
        // The collector keeps the isLoading value read when this effect started, and the effect
        // restarts when gridState or isLoading changes. snapshotFlow emits again on every grid layout
        // change.
        snapshotFlow { gridState.layoutInfo }
            .collect(
                StreamScrollCollector(isLoading, onLoadMore),
            )
    }

    // The caller's modifier gets a 60 dp bottom padding plus the navigation and status bar insets
    // before it wraps the content. A pull gesture calls onRefresh, and the spinner follows
    // isRefreshing.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier =
            modifier
                .padding(bottom = 60.dp)
                .navigationBarsPadding()
                .statusBarsPadding(),
    ) {
        StreamsContent(state, isLoading, isRefreshing, gridState, openStream, shouldReturn)
    }
}

@Composable
private fun BoxScope.StreamsContent(
    state: State<StreamsState>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    gridState: LazyGridState,
    openStream: (Int) -> Unit,
    shouldReturn: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A null list draws neither the message nor the grid, so only the progress indicator can
        // appear. An empty list that is refreshing falls through to the else branch and gets a
        // grid with no items.
        state.value.streams?.let { streams ->
            if (streams.isEmpty() && !isRefreshing) {
                // verticalScroll gives the message area a scrollable child, so a pull can still
                // reach PullToRefreshBox when there are no items.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.once_u_got_stream_we_can_show_u_here),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable { shouldReturn() }
                                .padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = typography.bodyLarge,
                    )
                }
            } else {
                // The grid uses gridState, so the scroll effect in StreamsList observes this
                // grid's layout.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier,
                    state = gridState,
                ) {
                    // Items are keyed by stream id, so ids must be unique within the list. The
                    // index comes from indexOf, which scans the list by equality, so equal streams
                    // resolve to the first match. With [a, b, c], tapping b passes 1 to
                    // openStream.
                    items(
                        items = streams,
                        span = null,
                        key = { stream -> stream.id },
                        itemContent = { stream ->
                            val streamIndex = streams.indexOf(stream)
                            val actualItem = streams[streamIndex]
                            MainStreamItem(
                                stream = actualItem,
                                onClick = { openStream(streamIndex) },
                            )
                        },
                    )
                }
            }
        }

        // The indicator is declared after the content inside the centered Box, so it is drawn on
        // top, in the middle, while a page loads.
        if (isLoading) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .padding(16.dp)
                        .size(24.dp)
                        .fillMaxWidth(),
                color = colorResource(id = R.color.sec),
            )
        }
    }
}
