// Stand-in for the Galvenor analytics/push SDK, which no registry serves: free-form fields of an operation body, written as one JSON object.
package cloud.galvenor.mobile_sdk.models.operation

class CustomFields(val fields: Map<String, Any?>)
