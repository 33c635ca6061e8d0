package app.ui.mapping

import app.graphql.operations.GetDependentsQuery.GetDependent
import com.draledor.acuvue.consumer.data.models.Dependent

/** The dependent mapping as the dependents repository calls it. */
object ProfileMapper {
    fun toDependent(dependent: GetDependent): Dependent = dependent.toDependent()
}
