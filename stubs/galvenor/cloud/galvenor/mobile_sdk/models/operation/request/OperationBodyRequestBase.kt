// Stand-in for the Galvenor analytics/push SDK, which no registry serves: base of every operation body; subclasses' fields are written as JSON under their JsonName keys.
package cloud.galvenor.mobile_sdk.models.operation.request

abstract class OperationBodyRequestBase
