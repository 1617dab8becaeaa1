package kotlinx.coroutines.selects

/**
 * A select instance that shuffles its clauses before starting the selection process.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    /**
     * Clauses collected before the selection; they are shuffled and registered in [D].
     */
    @JvmField
    var g: MutableList<ClauseData> = mutableListOf()

    override fun a(clause: SelectClause0, function: suspend () -> R) {
        g.add(ClauseData(clause.d(), clause.a(), clause.c(), i(), function, clause.b()))
    }

    override fun <Q> g(clause: SelectClause1<Q>, function: suspend (Q) -> R) {
        g.add(ClauseData(clause.d(), clause.a(), clause.c(), null, function, clause.b()))
    }

    /**
     * The clauses must be shuffled and registered before super.p starts the selection.
     */
    override suspend fun p(): R {
        D()
        return super.p()
    }

    /**
     * Shuffles all the accumulated clauses and registers them before starting the selection.
     */
    fun D() {
        // The clear is in finally so the list is emptied even when registration throws.
        try {
            // Shuffling removes any bias from the order in which clauses were added.
            g.shuffle() // Shuffle the clauses.
            g.forEach { x(it, false) } // Pass them to the `select` engine.
        } finally {
            g.clear() // Clear the shared internal list of clauses to free the memory.
        }
    }
}
