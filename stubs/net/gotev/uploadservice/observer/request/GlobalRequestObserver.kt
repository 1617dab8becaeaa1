// Stand-in for net.gotev:uploadservice 4.x (not served; 3.3 has another API): uploads the bytes of a
// file with OkHttp to the URL it is given and reports progress and result to the observers.
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hears every upload of the app from the moment it is made.
 */
class GlobalRequestObserver(
    private val application: Application,
    private val delegate: RequestObserverDelegate
) {
    init {
        observers.add(this)
    }

    internal companion object {
        private val observers = CopyOnWriteArrayList<GlobalRequestObserver>()
        private val mainThread = Handler(Looper.getMainLooper())

        /** Runs the event for every observer's delegate on the main thread. */
        fun dispatch(event: (RequestObserverDelegate, Application) -> Unit) {
            mainThread.post {
                observers.forEach { event(it.delegate, it.application) }
            }
        }
    }
}
