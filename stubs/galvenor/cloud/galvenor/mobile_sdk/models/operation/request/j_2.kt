// Stand-in for the Galvenor analytics/push SDK, which no registry serves: an operation body made of a customer part.
package cloud.galvenor.mobile_sdk.models.operation.request

import json.JsonField
import json.JsonName

class j_2(
    @field:JsonName("customer") @field:JsonField val customer: d_2
) : OperationBodyRequestBase()
