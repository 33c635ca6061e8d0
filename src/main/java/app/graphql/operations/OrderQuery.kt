/*
 * Describes a GraphQL query with no variables that fetches a list of orders, and models its JSON
 * reply as a tree of immutable classes whose fields are all nullable. Each order holds a voucher
 * with brands and labels, products with eye entries and an owner profile, purchases with scanned
 * products, potential points and a store. The client library calls document(), name(), id() and
 * serializeVariables() to send the request, and adapter() to turn the reply into Data. Every
 * nested class writes its own equality, 31-based hash and toString, so two replies with the same
 * content compare equal. Field lists mirror the selections in queryDocument.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OrdersByAuthIdAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.OrderStatus

class OrderQuery() : Query<OrderQuery.Data> {
    /**
     * The adapter is typed Adapter<Data>, so parsed replies come back as the data class Data, not
     * Data2; obj() wraps the adapter from OrdersByAuthIdAdapter2.
     */
    override fun adapter(): Adapter<Data> = OrdersByAuthIdAdapter2.obj()

    /**
     * Returns the query text from the companion; it declares no variables, which is why
     * serializeVariables below writes nothing.
     */
    override fun document(): String = queryDocument

    /**
     * Equality ignores instance state, so any two instances are equal: OrderQuery() ==
     * OrderQuery() is true, because the query has no variables to tell two requests apart. The
     * exact class check rejects null and every other type.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == OrderQuery::class.java
    }

    /**
     * Hashes the class object, so every instance shares one hash, which keeps it consistent with
     * equals above.
     */
    override fun hashCode(): Int = OrderQuery::class.hashCode()

    /**
     * A fixed identifier returned on every call, independent of any instance state.
     */
    override fun id(): String = "4b4ed4a298e915c92597eff847f52543d7e971d7cb4604554062b291b42d9736"

    /**
     * Describes the root as a field named data of the schema's Query type with an empty selection
     * list, so no field structure is exposed here; reading the reply is left to adapter().
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    /**
     * Matches the operation name written after the query keyword in queryDocument.
     */
    override fun name(): String = "OrderQuery"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    /**
     * One order in the reply, with fields in the same order as the selections on ordersByAuthId in
     * queryDocument. id and lastModifiedDateTime are typed Any?, so their equality and hash come
     * from whatever runtime object was stored in them.
     */
    class OrdersByAuthId(
        val id: Any?,
        val orderStatus: OrderStatus?,
        val orderDate: String?,
        val systemId: String?,
        val deliveryDate: String?,
        val lastModifiedDateTime: Any?,
        val voucher: Voucher2?,
        val voucherId: String?,
        val products: List<Product2?>?,
        val purchases: List<Purchase2?>?,
        val potentialPoints: List<PotentialPoint?>?,
        val store: Store2?
    ) {
        /**
         * Structural equality over all twelve fields: nested objects and lists compare through
         * their own equals, so two orders built from identical JSON are equal even as separate
         * instances. Lists compare element by element in order, so the same products listed in
         * another order make two orders unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrdersByAuthId) return false

            if (id != other.id) return false
            if (orderStatus != other.orderStatus) return false
            if (orderDate != other.orderDate) return false
            if (systemId != other.systemId) return false
            if (deliveryDate != other.deliveryDate) return false
            if (lastModifiedDateTime != other.lastModifiedDateTime) return false
            if (voucher != other.voucher) return false
            if (voucherId != other.voucherId) return false
            if (products != other.products) return false
            if (purchases != other.purchases) return false
            if (potentialPoints != other.potentialPoints) return false
            if (store != other.store) return false

            return true
        }

        /**
         * Folds each field with a multiplier of 31 in the same order as equals, counting null as
         * 0; Int overflow simply wraps. Any field added to equals must also be added here, or
         * equal orders could hash differently.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (orderStatus?.hashCode() ?: 0)
            result = 31 * result + (orderDate?.hashCode() ?: 0)
            result = 31 * result + (systemId?.hashCode() ?: 0)
            result = 31 * result + (deliveryDate?.hashCode() ?: 0)
            result = 31 * result + (lastModifiedDateTime?.hashCode() ?: 0)
            result = 31 * result + (voucher?.hashCode() ?: 0)
            result = 31 * result + (voucherId?.hashCode() ?: 0)
            result = 31 * result + (products?.hashCode() ?: 0)
            result = 31 * result + (purchases?.hashCode() ?: 0)
            result = 31 * result + (potentialPoints?.hashCode() ?: 0)
            result = 31 * result + (store?.hashCode() ?: 0)
            return result
        }

        /**
         * Nested objects and lists print through their own toString, so a whole order renders
         * recursively on one line.
         */
        override fun toString(): String {
            return "OrdersByAuthId(id=$id, orderStatus=$orderStatus, orderDate=$orderDate, systemId=$systemId, deliveryDate=$deliveryDate, lastModifiedDateTime=$lastModifiedDateTime, voucher=$voucher, voucherId=$voucherId, products=$products, purchases=$purchases, potentialPoints=$potentialPoints, store=$store)"
        }

    }

    /**
     * latitude and longitude are kept as strings exactly as received, so comparison is textual:
     * "1.50" and "1.5" are not equal.
     */
    class Store2(
        val id: Any?,
        val name: String?,
        val address: String?,
        val workingHours: String?,
        val phone: String?,
        val practicePhone: String?,
        val code: String?,
        val latitude: String?,
        val longitude: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Store2) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (workingHours != other.workingHours) return false
            if (phone != other.phone) return false
            if (practicePhone != other.practicePhone) return false
            if (code != other.code) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (workingHours?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (practicePhone?.hashCode() ?: 0)
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (latitude?.hashCode() ?: 0)
            result = 31 * result + (longitude?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints under the name Store without the 2 suffix, as the other nested classes do;
            // search logs by that shorter name.
            return "Store(id=$id, name=$name, address=$address, workingHours=$workingHours, phone=$phone, practicePhone=$practicePhone, code=$code, latitude=$latitude, longitude=$longitude)"
        }

    }

    class PotentialPoint(
        val pointsType: String?,
        val value: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PotentialPoint) return false

            if (pointsType != other.pointsType) return false
            if (value != other.value) return false

            return true
        }

        /**
         * Worked example: pointsType "a" hashes to 97, and with value 2 the result is 31*97+2 =
         * 3009. A null value and a value of 0 both add 0, so ("a", null) and ("a", 0) share the
         * hash 3007, while equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = pointsType?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PotentialPoint(pointsType=$pointsType, value=$value)"
        }

    }

    /**
     * The list may itself be null or may hold null entries, and a null list is not equal to an
     * empty one.
     */
    class Purchase2(
        val purchaseDate: String?,
        val scannedProduct: List<ScannedProduct2?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Purchase2) return false

            if (purchaseDate != other.purchaseDate) return false
            if (scannedProduct != other.scannedProduct) return false

            return true
        }

        override fun hashCode(): Int {
            var result = purchaseDate?.hashCode() ?: 0
            result = 31 * result + (scannedProduct?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Purchase(purchaseDate=$purchaseDate, scannedProduct=$scannedProduct)"
        }
    }

    /**
     * axis, baseCurve, cylinder and power are held as strings, so equality is exact text matching
     * with no numeric normalising.
     */
    class ScannedProduct2(
        val marketingName: String?,
        val axis: String?,
        val baseCurve: String?,
        val myAcuvueBrandCode: String?,
        val cylinder: String?,
        val packSize: Int?,
        val power: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScannedProduct2) return false

            if (marketingName != other.marketingName) return false
            if (axis != other.axis) return false
            if (baseCurve != other.baseCurve) return false
            if (myAcuvueBrandCode != other.myAcuvueBrandCode) return false
            if (cylinder != other.cylinder) return false
            if (packSize != other.packSize) return false
            if (power != other.power) return false

            return true
        }

        override fun hashCode(): Int {
            var result = marketingName?.hashCode() ?: 0
            result = 31 * result + (axis?.hashCode() ?: 0)
            result = 31 * result + (baseCurve?.hashCode() ?: 0)
            result = 31 * result + (myAcuvueBrandCode?.hashCode() ?: 0)
            result = 31 * result + (cylinder?.hashCode() ?: 0)
            result = 31 * result + (packSize?.hashCode() ?: 0)
            result = 31 * result + (power?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ScannedProduct(marketingName=$marketingName, axis=$axis, baseCurve=$baseCurve, myAcuvueBrandCode=$myAcuvueBrandCode, cylinder=$cylinder, packSize=$packSize, power=$power)"
        }
    }

    /**
     * price is a Double?, which is why equals below compares it in boxed form.
     */
    class Product2(
        val brand: String?,
        val eye: List<Eye2?>?,
        val materialCode: String?,
        val packSize: Int?,
        val price: Double?,
        val productQuantity: Int?,
        val productBelongsTo: Any?,
        val productOwner: ProductOwner?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product2) return false

            if (brand != other.brand) return false
            if (eye != other.eye) return false
            if (materialCode != other.materialCode) return false
            if (packSize != other.packSize) return false
            // Casting both sides to Any? makes == call Double.equals instead of the IEEE
            // comparison. As a result, NaN equals NaN and 0.0 differs from -0.0, which matches
            // Double.hashCode below. Without the cast, two products parsed separately with a NaN
            // price would never be equal, while 0.0 and -0.0 would be equal despite having
            // different hashes.
            if ((price as Any?) != (other.price as Any?)) return false
            if (productQuantity != other.productQuantity) return false
            // productBelongsTo is Any?, so its comparison depends on the runtime type stored in
            // it.
            if (productBelongsTo != other.productBelongsTo) return false
            if (productOwner != other.productOwner) return false

            return true
        }

        override fun hashCode(): Int {
            var result = brand?.hashCode() ?: 0
            result = 31 * result + (eye?.hashCode() ?: 0)
            result = 31 * result + (materialCode?.hashCode() ?: 0)
            result = 31 * result + (packSize?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (productQuantity?.hashCode() ?: 0)
            result = 31 * result + (productBelongsTo?.hashCode() ?: 0)
            result = 31 * result + (productOwner?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Product(brand=$brand, eye=$eye, materialCode=$materialCode, packSize=$packSize, price=$price, productQuantity=$productQuantity, productBelongsTo=$productBelongsTo, productOwner=$productOwner)"
        }

    }

    /**
     * Holds a nested Profile, so equality and hashing recurse into it.
     */
    class ProductOwner(
        val profile: Profile?,
        val type: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductOwner) return false

            if (profile != other.profile) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = profile?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProductOwner(profile=$profile, type=$type)"
        }

    }

    /**
     * isActive is a nullable Boolean with three states. Null adds 0 to the hash, while true and
     * false add their Boolean hash codes, 1231 and 1237.
     */
    class Profile(
        val firstName: String?,
        val isActive: Boolean?,
        val lastName: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false

            if (firstName != other.firstName) return false
            if (isActive != other.isActive) return false
            if (lastName != other.lastName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = firstName?.hashCode() ?: 0
            result = 31 * result + (isActive?.hashCode() ?: 0)
            result = 31 * result + (lastName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Profile(firstName=$firstName, isActive=$isActive, lastName=$lastName)"
        }

    }

    /**
     * A property and value pair; the order of these entries in Product2.eye affects equality.
     */
    class Eye2(
        val property: String?,
        val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Eye2) return false

            if (property != other.property) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = property?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Eye(property=$property, value=$value)"
        }

    }

    /**
     * allowedProducts may contain null entries, and list equality compares them position by
     * position, so where a null sits matters.
     */
    class Voucher2(
        val allowedProducts: List<String?>?,
        val name: String?,
        val requiresFitting: Boolean?,
        val type: String?,
        val voucherType: String?,
        val value: Int?,
        val title: String?,
        val description: String?,
        val brands: List<Brand2?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Voucher2) return false

            if (allowedProducts != other.allowedProducts) return false
            if (name != other.name) return false
            if (requiresFitting != other.requiresFitting) return false
            if (type != other.type) return false
            if (voucherType != other.voucherType) return false
            if (value != other.value) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (brands != other.brands) return false

            return true
        }

        override fun hashCode(): Int {
            var result = allowedProducts?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (requiresFitting?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (voucherType?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (brands?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Voucher(allowedProducts=$allowedProducts, name=$name, requiresFitting=$requiresFitting, type=$type, voucherType=$voucherType, value=$value, title=$title, description=$description, brands=$brands)"
        }

    }

    /**
     * labels follows the same null rules as the other lists: a null list, an empty list and a list
     * of nulls are three unequal values.
     */
    class Brand2(
        val product: String?,
        val fullName: String?,
        val labels: List<Label2?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brand2) return false

            if (product != other.product) return false
            if (fullName != other.fullName) return false
            if (labels != other.labels) return false

            return true
        }

        override fun hashCode(): Int {
            var result = product?.hashCode() ?: 0
            result = 31 * result + (fullName?.hashCode() ?: 0)
            result = 31 * result + (labels?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Brand(product=$product, fullName=$fullName, labels=$labels)"
        }
    }

    /**
     * The start and end dates are plain strings with no parsing, so two labels for the same day
     * written in different formats are unequal.
     */
    class Label2(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label2) return false

            if (name != other.name) return false
            if (labelEndDate != other.labelEndDate) return false
            if (labelStartDate != other.labelStartDate) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (labelEndDate?.hashCode() ?: 0)
            result = 31 * result + (labelStartDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Label(name=$name, labelEndDate=$labelEndDate, labelStartDate=$labelStartDate)"
        }
    }

    /**
     * Has the same shape as Data but writes its own equality. Because each equals checks its own
     * class, a Data2 never equals a Data that holds the same list.
     */
    class Data2(
        val ordersByAuthId: List<OrdersByAuthId?>?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false

            if (ordersByAuthId != other.ordersByAuthId) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is just the list's hash: 0 when the list is null and 1 for an empty list,
            // so the two cases hash differently.
            return ordersByAuthId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ordersByAuthId=$ordersByAuthId)"
        }

    }

    companion object {
        /**
         * A getter, so the literal is returned on each access rather than stored in a backing
         * field. The nesting of the selections matches the classes above: ordersByAuthId at the
         * top, with voucher, products, purchases, potentialPoints and store beneath it.
         */
        val queryDocument: String
            get() = "query OrderQuery { ordersByAuthId { id orderStatus orderDate systemId deliveryDate lastModifiedDateTime voucher { allowedProducts name requiresFitting type type voucherType value title description brands { product fullName labels { name labelEndDate labelStartDate } } } voucherId products { brand eye { property value } materialCode packSize price productQuantity productBelongsTo productOwner { profile { firstName isActive lastName } type } } purchases { purchaseDate scannedProduct { marketingName axis baseCurve myAcuvueBrandCode cylinder packSize power } } potentialPoints { pointsType value } store { id name address workingHours phone practicePhone code latitude longitude } } }"
    }

    /**
     * The response type that the adapter produces. As a data class, it gets equals, hashCode,
     * toString and copy generated, unlike the nested classes above. Both the outer list and its
     * entries are nullable, so callers must handle a null list as well as null orders inside it.
     */
    data class Data(
        val ordersByAuthId: List<OrdersByAuthId?>?,
    ) : Query.Data
}
