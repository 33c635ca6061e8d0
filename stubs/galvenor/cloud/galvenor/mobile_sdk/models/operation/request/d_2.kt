// Stand-in for the Galvenor analytics/push SDK, which no registry serves: the customer part of an operation body, holding its custom fields.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import json.JsonField
import json.JsonName

class d_2(
    @field:JsonName("customFields") @field:JsonField val customFields: CustomFields
)
