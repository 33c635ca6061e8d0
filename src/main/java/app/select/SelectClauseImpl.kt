/*
 * Holds a clause object, a registration function and an optional result-processing function, and
 * returns each of them unchanged from the SelectClause accessors.
 */
package app.select

@PublishedApi
internal class SelectClauseImpl(
    private val clauseObject: Any,
    private val registerFunction: RegistrationFunction,
    private val processResultFunction: ProcessResultFunction? = null
) : SelectClause {

    /**
     * This is not a constructor argument: each instance takes it from
     * RenneNixClickListener.defaultCancellation().
     */
    private val cancellationFunction: CancelFunction = RenneNixClickListener.defaultCancellation()

    override fun clauseObject(): Any {
        return clauseObject
    }

    override fun registerFunction(): RegistrationFunction {
        return registerFunction
    }

    override fun processResultFunction(): ProcessResultFunction? {
        return processResultFunction
    }

    override fun cancellationFunction(): CancelFunction = cancellationFunction

}
