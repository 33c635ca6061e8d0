/*
 * Message-only ApiException subtype; its constructor passes no cause to the base.
 */
package app.network.error

class InvalidRequestException(
    message: String,
    ) : ApiException(message){
    
}
