/*
 * Stand-in for the car-sharing backend's data and rules (not the real server): the in-memory state
 * behind BackendServer, seeded from stubs/backend/seed.json. Objects are kept in the JSON shape
 * the app reads; the actions change them: a pre-pickup reserves a vehicle, a pickup checks the
 * plate or QR code and starts the rental, a drop-off ends it, a charge occupies its connector.
 */
package backend

import backend.BackendServer.ApiError
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class BackendState(seedText: String, private val origin: String) {

    private val seed = expand(JsonParser().parse(seedText)).asJsonObject
    private val login = seed.obj("account")
    private var password = login.str("password")!!
    val account: JsonObject = login.obj("profile")
    private val dictionary = seed.obj("dictionary")

    val parkingLots = seed.list("parkingLots")
    val vehicles = seed.list("vehicles")
    val chargePoints = seed.list("chargePoints")
    val bikeLots = seed.list("bikeLots")
    val bookings = seed.list("bookings")
    val intermediateDestinations = seed.list("intermediateDestinations")

    /** Rentals of bookings (CarActionOutput) and free-floating rentals (OnDemandCarRentalOutput), by rental id. */
    val bookingRentals = LinkedHashMap<Long, JsonObject>()
    val rentals = LinkedHashMap<Long, JsonObject>()
    val sessions = LinkedHashMap<Long, JsonObject>()
    val bikeRentals = LinkedHashMap<Long, JsonObject>()
    /** What the app sent and the server keeps: vehicle reports, trip feedback, minor issues, password resets. */
    val reports = ArrayList<JsonObject>()
    val feedback = ArrayList<JsonObject>()
    val minorIssues = ArrayList<JsonObject>()
    val passwordResets = ArrayList<String>()
    var logins = 0
        private set
    private var nextId = 9000L

    fun checkPassword(username: String?, pwd: String?) =
        username.equals(account.str("email"), ignoreCase = true) && pwd == password

    fun text(code: String): String = dictionary.getAsJsonArray("en")
        ?.map { it.asJsonObject }?.firstOrNull { it.str("code") == code }?.str("value") ?: code

    // ---- account ----

    fun postLogin() { logins++ }

    fun roles() = JsonObject().apply { add("roles", login["roles"]) }

    fun suitability(): JsonElement = login["suitability"]

    fun updateAccount(input: JsonObject): JsonObject {
        input.entrySet().filter { it.key in account.keySet() && it.key != "email" && !it.value.isJsonNull }
            .forEach { account.add(it.key, it.value) }
        return account
    }

    /** The oldest app version (dotted numbers) the backend still serves: the mobile data of an older app are refused. */
    var minAppVersion = "0"

    fun mobileData(input: JsonObject): JsonObject {
        val (app, min) = listOf(input.str("mobileAppVersion").orEmpty(), minAppVersion).map { v -> v.split('.').map { it.toIntOrNull() ?: 0 } }
        val diff = (0 until maxOf(app.size, min.size)).map { app.getOrElse(it) { 0 } - min.getOrElse(it) { 0 } }.firstOrNull { it != 0 }
        if (diff != null && diff < 0) throw ApiError(426, "APP_VERSION_NOT_SUPPORTED")
        val keys = listOf("mobilePushNotificationId", "mobilePlatform", "mobileAppVersion", "language")
        keys.forEach { k -> input[k]?.takeUnless { it.isJsonNull }?.let { account.add(k, it) } }
        return JsonObject().apply { keys.forEach { add(it, account[it]) } }
    }

    fun privacyAcceptance(input: JsonObject): JsonObject {
        account.addProperty("privacyAccepted", true)
        val flags = mapOf("profilingAgreement" to "profilingAgreement", "commercialAgreement" to "commercialUseAgreement",
            "thirdPartiesAgreement" to "thirdPartiesAgreement")
        flags.forEach { (k, field) -> input[k]?.takeUnless { it.isJsonNull }?.let { account.add(field, it) } }
        return JsonObject().apply {
            addProperty("id", 1)
            flags.forEach { (k, field) -> add(k, account[field]) }
        }
    }

    fun changePassword(input: JsonObject) {
        val new = input.str("newPswd").orEmpty()
        when {
            input.str("currentPswd") != password -> throw ApiError(400, "WRONG_PASSWORD")
            new != input.str("confirmNewPswd") -> throw ApiError(400, "PASSWORD_MISMATCH")
            new.length < 8 -> throw ApiError(400, "PASSWORD_TOO_SHORT")
        }
        password = new
        account.addProperty("passwordChanged", true)
    }

    fun dictionary(languageTag: String?): JsonObject {
        val tag = languageTag?.substringBefore('-')?.lowercase()?.takeIf { dictionary.has(it) } ?: "en"
        return JsonObject().apply {
            addProperty("uid", 1)
            addProperty("languageTag", tag)
            add("content", JsonArray().apply {
                dictionary.getAsJsonArray(tag).forEach { c -> add(c.deepCopy().asJsonObject.apply { addProperty("language", tag) }) }
            })
        }
    }

    fun appSettings(tenant: String): JsonElement = seed.obj("appSettings")[tenant] ?: throw ApiError(404, "TENANT_NOT_FOUND")

    fun resetPassword(input: JsonObject, tenant: String) {
        appSettings(tenant)
        val email = input.str("email")
        if (!email.equals(account.str("email"), ignoreCase = true)) throw ApiError(404, "ACCOUNT_NOT_FOUND")
        passwordResets += email!!
    }

    fun environmentSettings(): JsonElement = seed["environmentSettings"]

    fun vehicleTypes(): JsonElement = seed["vehicleTypes"]

    fun addIntermediateDestination(input: JsonObject): JsonObject {
        val name = input.str("name")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "INVALID_INPUT")
        return JsonObject().apply {
            addProperty("id", nextId++)
            addProperty("name", name)
            add("coordinates", input["coordinates"])
        }.also { intermediateDestinations += it }
    }

    // ---- map data ----

    fun parkingLots(serviceType: String?) = parkingLots.filter { serviceType == null || it.str("serviceType") == serviceType }

    fun parkingLot(id: Long) = parkingLots.firstOrNull { it.long("id") == id } ?: throw ApiError(404, "PARKING_LOT_NOT_FOUND")

    fun vehicles(serviceType: String?): List<JsonObject> {
        expirePrePickups()
        return vehicles.filter { (serviceType == null || it.str("serviceType") == serviceType) && it.bool("outOfService") != true }
    }

    fun vehicle(id: Long): JsonObject {
        expirePrePickups()
        return vehicles.firstOrNull { it.long("id") == id } ?: throw ApiError(404, "VEHICLE_NOT_FOUND")
    }

    // ---- current activities ----

    fun currentActivity(): JsonObject {
        expirePrePickups()
        val bookingRental = bookingRentals.values.firstOrNull { it.str("rentalState") == PICKUP }
        // Without a booking picked up, the current one is an open booking ready to be picked up:
        // its car assigned and its pick-up time come.
        val readyBooking = bookings.firstOrNull {
            it.str("state") == "OPEN" && it.long("rentalId") == null && it.long("assignedVehicleId") != null &&
                parse(it.str("startDate")) - bookingEarlyMinutes() * 60_000 <= System.currentTimeMillis()
        }
        val rental = rentals.values.firstOrNull { it.str("rentalState") in ACTIVE }
        return JsonObject().apply {
            addProperty("id", 1)
            addProperty("currentCarBookingId", bookingRental?.long("bookingId") ?: readyBooking?.long("bookingId"))
            addProperty("currentCarBookingRentalId", bookingRental?.long("rentalId"))
            addProperty("currentOndemandCarRentalId", rental?.long("rentalId"))
            addProperty("onDemandRentalState", rental?.str("rentalState"))
            addProperty("currentOnDemandBikeRentalId", bikeRentals.values.firstOrNull { it.str("rentalState") == PICKUP }?.long("rentalId"))
            addProperty("currentPersonalChargingSessionId", activeSession(PERSONAL)?.long("sessionId"))
            addProperty("serverTime", serverTime())
        }
    }

    // ---- free-floating rentals ----

    fun rental(id: Long): JsonObject {
        expirePrePickups()
        return rentals[id]?.also { it.addProperty("serverTime", serverTime()) } ?: throw ApiError(404, "RENTAL_NOT_FOUND")
    }

    fun vehicleOfRental(id: Long) = vehicle(rental(id).long("vehicleId")!!)

    /** Reserves the vehicle named by the input's plate or QR code. */
    fun prePickup(input: JsonObject): JsonObject {
        val vehicle = freeVehicle(input)
        val minutes = seed.obj("environmentSettings").obj("actions").obj("prePickup").long("expiredTreshold") ?: 15
        return newRental(vehicle, PRE_PICKUP).apply {
            addProperty("prePickupDate", now())
            addProperty("prePickupExpirationDate", now(minutes * 60_000))
        }
    }

    /** Starts a rental of a free vehicle found by plate or QR code, without a reservation. */
    fun pickup(input: JsonObject): JsonObject = newRental(freeVehicle(input), PICKUP).apply { addProperty("pickupDate", now()) }

    fun pickupRental(id: Long, input: JsonObject): JsonObject {
        val rental = rental(id)
        if (rental.str("rentalState") != PRE_PICKUP) throw ApiError(409, "RENTAL_NOT_RESERVED")
        checkSameVehicle(vehicle(rental.long("vehicleId")!!), input)
        rental.addProperty("rentalState", PICKUP)
        rental.addProperty("pickupDate", now())
        setVehicleRental(vehicle(rental.long("vehicleId")!!), rental)
        return rental
    }

    fun deleteRental(id: Long) {
        val rental = rental(id)
        if (rental.str("rentalState") != PRE_PICKUP) throw ApiError(409, "RENTAL_NOT_RESERVED")
        rental.addProperty("rentalState", CANCELLED)
        setVehicleRental(vehicle(rental.long("vehicleId")!!), null)
    }

    fun dropoff(id: Long, input: JsonObject): JsonObject {
        val rental = rental(id)
        if (rental.str("rentalState") != PICKUP) throw ApiError(409, "RENTAL_NOT_STARTED")
        val vehicle = vehicle(rental.long("vehicleId")!!)
        if (input.str("plate") != null || input.str("qrCode") != null) checkSameVehicle(vehicle, input)
        checkPlugged(vehicle, input, rental.long("rentalId")!!)
        endRental(rental, vehicle, input)
        rental.addProperty("dropoffParkingLotId", zoneOf(vehicle)?.long("id") ?: 0L)
        return rental
    }

    private fun newRental(vehicle: JsonObject, state: String): JsonObject {
        if (rentals.values.any { it.str("rentalState") in ACTIVE }) throw ApiError(409, "RENTAL_ALREADY_ACTIVE")
        val rental = JsonObject().apply {
            addProperty("rentalId", nextId++)
            addProperty("vehicleId", vehicle.long("id"))
            addProperty("rentalState", state)
            add("pickupDate", JsonNull.INSTANCE)
            add("dropoffDate", JsonNull.INSTANCE)
            addProperty("pickupParkingLotId", zoneOf(vehicle)?.long("id") ?: 0L)
            addProperty("dropoffParkingLotId", 0L)
            addProperty("distance", 0L)
            addProperty("duration", 0L)
            addProperty("serviceType", vehicle.str("serviceType"))
            addProperty("serverTime", serverTime())
            add("prePickupExpirationDate", JsonNull.INSTANCE)
            add("prePickupDate", JsonNull.INSTANCE)
        }
        rentals[rental.long("rentalId")!!] = rental
        setVehicleRental(vehicle, rental)
        return rental
    }

    private fun freeVehicle(input: JsonObject): JsonObject {
        expirePrePickups()
        val vehicle = vehicles(ONDEMAND).firstOrNull { matches(it, input) } ?: throw ApiError(404, "VEHICLE_NOT_FOUND")
        if (vehicle.str("rentalState") in ACTIVE) throw ApiError(409, "VEHICLE_NOT_AVAILABLE")
        return vehicle
    }

    /** Reservations whose time ran out are cancelled and free their vehicle. */
    private fun expirePrePickups() {
        val now = System.currentTimeMillis()
        rentals.values.filter { it.str("rentalState") == PRE_PICKUP && parse(it.str("prePickupExpirationDate")) < now }.forEach {
            it.addProperty("rentalState", CANCELLED)
            vehicles.firstOrNull { v -> v.long("id") == it.long("vehicleId") }?.let { v -> setVehicleRental(v, null) }
        }
    }

    // ---- bookings ----

    fun bookings(states: List<String>) = bookings.filter { states.isEmpty() || it.str("state") in states }

    fun booking(id: Long) = bookings.firstOrNull { it.long("bookingId") == id } ?: throw ApiError(404, "BOOKING_NOT_FOUND")

    /** The rental (pick-up and drop-off record) of a booking. */
    fun bookingRental(bookingId: Long): JsonObject = booking(bookingId).long("rentalId")?.let { bookingRentals[it] }
        ?.also { it.addProperty("serverTime", serverTime()) } ?: throw ApiError(404, "RENTAL_NOT_FOUND")

    fun deleteBooking(id: Long) {
        val booking = booking(id)
        if (booking.long("rentalId")?.let { bookingRentals[it] }?.str("rentalState") == PICKUP) throw ApiError(409, "BOOKING_IN_PROGRESS")
        bookings.remove(booking)
    }

    fun pickupBooking(id: Long, input: JsonObject): JsonObject {
        val booking = booking(id)
        if (booking.str("state") != "OPEN") throw ApiError(409, "BOOKING_NOT_OPEN")
        if (booking.long("rentalId") != null) throw ApiError(409, "BOOKING_ALREADY_PICKED_UP")
        val vehicle = booking.long("assignedVehicleId")?.let { vehicle(it) } ?: throw ApiError(409, "VEHICLE_NOT_ASSIGNED")
        checkSameVehicle(vehicle, input)
        if (parse(booking.str("startDate")) - (bookingEarlyMinutes() * 60_000) > System.currentTimeMillis()) {
            throw ApiError(409, "BOOKING_NOT_STARTED")
        }
        val rental = JsonObject().apply {
            addProperty("rentalId", nextId++)
            addProperty("vehicleId", vehicle.long("id"))
            addProperty("rentalState", PICKUP)
            addProperty("pickupDate", now())
            add("dropoffDate", booking["endDate"])
            addProperty("pickupParkingLotId", booking.long("departureParkingLotId"))
            addProperty("dropoffParkingLotId", booking.long("destinationParkingLotId"))
            addProperty("distance", 0L)
            addProperty("duration", 0L)
            addProperty("serviceType", BOOKING)
            addProperty("serverTime", serverTime())
            addProperty("bookingId", id)
        }
        bookingRentals[rental.long("rentalId")!!] = rental
        booking.addProperty("rentalId", rental.long("rentalId"))
        setVehicleRental(vehicle, rental)
        return rental
    }

    fun dropoffBooking(id: Long, input: JsonObject): JsonObject {
        val booking = booking(id)
        val rental = booking.long("rentalId")?.let { bookingRentals[it] }?.takeIf { it.str("rentalState") == PICKUP }
            ?: throw ApiError(409, "RENTAL_NOT_STARTED")
        val vehicle = vehicle(rental.long("vehicleId")!!)
        if (input.str("plate") != null || input.str("qrCode") != null) checkSameVehicle(vehicle, input)
        checkPlugged(vehicle, input, rental.long("rentalId")!!)
        endRental(rental, vehicle, input)
        booking.addProperty("state", "CLOSED")
        return rental
    }

    private fun bookingEarlyMinutes() =
        seed.obj("environmentSettings").obj("actions").obj("booking").long("earlyBookingThreshold") ?: 0L

    // ---- pickups and drop-offs ----

    private fun matches(vehicle: JsonObject, input: JsonObject): Boolean {
        val plate = input.str("plate")?.replace(" ", "")
        val qr = input.str("qrCode")
        return (!plate.isNullOrEmpty() && plate.equals(vehicle.str("plate"), ignoreCase = true)) ||
            (!qr.isNullOrEmpty() && qr == vehicle.str("qrCode"))
    }

    /** A pickup by plate or QR code must name the rental's car; one over Bluetooth names none. */
    private fun checkSameVehicle(vehicle: JsonObject, input: JsonObject) {
        val named = !input.str("plate").isNullOrEmpty() || !input.str("qrCode").isNullOrEmpty()
        if (named && !matches(vehicle, input)) throw ApiError(400, "WRONG_VEHICLE")
        if (!named && input.str("actionSource") != "MOBILE_APP_BLUETOOTH") throw ApiError(400, "WRONG_VEHICLE")
    }

    /** Electric cars follow the drop-off plug-in policy of the environment settings. */
    private fun checkPlugged(vehicle: JsonObject, input: JsonObject, rentalId: Long) {
        if (vehicle.str("fuelSupply") != "ELECTRICITY") return
        val plugged = sessions.values.any { it.long("rentalId") == rentalId && it.str("chargingSessionStatus") == "ACTIVE" }
        val policy = seed.obj("environmentSettings").obj("actions").obj("dropoff").str("pluggedInPolicy")
        if (!plugged && (policy == "REQUIRED" || (policy == "REQUEST_REASON" && input.str("unpluggedReason") == null))) {
            throw ApiError(400, "NOT_PLUGGED_IN")
        }
    }

    private fun endRental(rental: JsonObject, vehicle: JsonObject, input: JsonObject) {
        val status = vehicle.obj("currentStatus")
        val from = status.obj("position")
        val pos = input["position"]?.takeIf { it.isJsonObject }?.asJsonObject
        val lat = pos?.dbl("lat")?.takeIf { it in -90.0..90.0 }
        val lng = pos?.dbl("lng")?.takeIf { it in -180.0..180.0 }
        if (lat != null && lng != null) {
            rental.addProperty("distance", distanceMeters(from.dbl("latitude")!!, from.dbl("longitude")!!, lat, lng))
            from.addProperty("latitude", lat)
            from.addProperty("longitude", lng)
        }
        val start = parse(rental.str("pickupDate"))
        rental.addProperty("rentalState", DROPOFF)
        rental.addProperty("dropoffDate", now())
        input["unpluggedReason"]?.let { rental.add("unpluggedReason", it) }
        rental.addProperty("duration", (System.currentTimeMillis() - start) / 60_000)
        setVehicleRental(vehicle, null)
    }

    private fun setVehicleRental(vehicle: JsonObject, rental: JsonObject?) {
        vehicle.addProperty("rentalId", rental?.long("rentalId"))
        vehicle.addProperty("rentalState", rental?.str("rentalState"))
    }

    /** The free-floating zone (a parking lot of that service) whose polygon holds the vehicle. */
    private fun zoneOf(vehicle: JsonObject): JsonObject? {
        val p = vehicle.obj("currentStatus").obj("position")
        return parkingLots(ONDEMAND).firstOrNull { inside(it, p.dbl("latitude")!!, p.dbl("longitude")!!) }
    }

    private fun inside(lot: JsonObject, lat: Double, lng: Double): Boolean {
        val ring = lot["polygonShape"]?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("coordinates")
            ?.firstOrNull()?.asJsonArray?.map { it.asJsonArray } ?: return false
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val (xi, yi) = ring[i][0].asDouble to ring[i][1].asDouble
            val (xj, yj) = ring[j][0].asDouble to ring[j][1].asDouble
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }

    // ---- Bluetooth tokens ----

    fun bluetoothTokenForBooking(id: Long) = bluetoothToken(vehicle(booking(id).long("assignedVehicleId") ?: throw ApiError(409, "VEHICLE_NOT_ASSIGNED")))

    fun bluetoothTokenForRental(id: Long) = bluetoothToken(vehicleOfRental(id))

    private fun bluetoothToken(vehicle: JsonObject): JsonObject {
        if (vehicle.bool("bluetoothEnabled") != true) throw ApiError(409, "BLUETOOTH_NOT_ENABLED")
        val box = vehicle.obj("box")
        return JsonObject().apply {
            // The box's commands travel as Base64, as BoxBluetoothConnection reads them.
            addProperty("open", base64("OPEN-" + java.util.UUID.randomUUID()))
            addProperty("close", base64("CLOSE-" + java.util.UUID.randomUUID()))
            addProperty("idBLE", box.str("idBLE"))
            addProperty("serviceUUID", box.str("serviceUUID"))
            addProperty("characteristicUUID", box.str("characteristicUUID"))
        }
    }

    private fun base64(s: String) = java.util.Base64.getEncoder().encodeToString(s.toByteArray())

    // ---- charge points ----

    fun chargePoints(): List<JsonObject> {
        chargePoints.forEach { cp ->
            if (cp.str("chargeBoxStatus") in listOf("AVAILABLE", "BUSY")) {
                val free = cp.getAsJsonArray("connectors").any { it.asJsonObject.str("status") == "AVAILABLE" }
                cp.addProperty("chargeBoxStatus", if (free) "AVAILABLE" else "BUSY")
            }
        }
        return chargePoints
    }

    fun session(id: Long) = sessions[id]?.also { updatePower(it) } ?: throw ApiError(404, "SESSION_NOT_FOUND")

    fun sessions() = sessions.values.onEach { updatePower(it) }.toList()

    fun startPersonalCharge(code: String): JsonObject {
        if (activeSession(PERSONAL) != null) throw ApiError(409, "SESSION_ALREADY_ACTIVE")
        return startSession(code, PERSONAL, null)
    }

    /** Charges the car of the running rental (free-floating or booking), which must be electric; the charge outlasts the drop-off until it is stopped. */
    fun startCarsharingCharge(code: String): JsonObject {
        val rental = (rentals.values + bookingRentals.values).firstOrNull { it.str("rentalState") == PICKUP }
            ?: throw ApiError(409, "RENTAL_NOT_STARTED")
        val vehicle = vehicle(rental.long("vehicleId")!!)
        if (vehicle.str("fuelSupply") != "ELECTRICITY") throw ApiError(409, "VEHICLE_NOT_ELECTRIC")
        if (activeSession(CARSHARING) != null) throw ApiError(409, "SESSION_ALREADY_ACTIVE")
        vehicle.addProperty("chargingState", "INTERNAL_CHARGING")
        return startSession(code, CARSHARING, rental.long("rentalId"))
    }

    fun stopPersonalCharge(code: String): JsonObject {
        val session = activeSession(PERSONAL)?.takeIf { it.str("connectorCode") == code } ?: throw ApiError(404, "SESSION_NOT_FOUND")
        return stopSession(session)
    }

    fun stopChargeForRental(): JsonObject = stopSession(activeSession(CARSHARING) ?: throw ApiError(404, "SESSION_NOT_FOUND"))

    private fun activeSession(usage: String) =
        sessions.values.firstOrNull { it.str("usage") == usage && it.str("chargingSessionStatus") == "ACTIVE" }

    private fun startSession(code: String, usage: String, rentalId: Long?): JsonObject {
        val cp = chargePoints.firstOrNull { cp -> cp.getAsJsonArray("connectors").any { it.asJsonObject.str("connectorCode") == code } }
            ?: throw ApiError(404, "CONNECTOR_NOT_FOUND")
        val connector = connector(code)!!
        if (connector.str("status") != "AVAILABLE" || cp.str("chargeBoxStatus") !in listOf("AVAILABLE", "BUSY")) {
            throw ApiError(409, "CONNECTOR_NOT_AVAILABLE")
        }
        connector.addProperty("status", "OCCUPIED")
        val session = JsonObject().apply {
            addProperty("sessionId", nextId++)
            addProperty("connectorCode", code)
            addProperty("chargePointId", cp.long("id"))
            addProperty("usage", usage)
            addProperty("rentalId", rentalId)
            addProperty("chargingSessionStatus", "ACTIVE")
            addProperty("chargingSessionPhase", "IN_PROGRESS")
            addProperty("requestStartTime", now())
            add("requestStopTime", JsonNull.INSTANCE)
            addProperty("suppliedPower", 0.0)
        }
        sessions[session.long("sessionId")!!] = session
        chargePoints()
        return session
    }

    private fun stopSession(session: JsonObject): JsonObject {
        updatePower(session)
        session.addProperty("chargingSessionStatus", "CLOSED")
        session.addProperty("chargingSessionPhase", "FINISHED")
        session.addProperty("requestStopTime", now())
        connector(session.str("connectorCode")!!)?.addProperty("status", "AVAILABLE")
        session.long("rentalId")?.let { id -> (rentals[id] ?: bookingRentals[id])?.long("vehicleId") }
            ?.let { vehicle(it).addProperty("chargingState", "NOT_CHARGING") }
        chargePoints()
        return session
    }

    /** Energy supplied so far (kWh) at the connector's power. */
    private fun updatePower(session: JsonObject) {
        if (session.str("chargingSessionStatus") != "ACTIVE") return
        val hours = (System.currentTimeMillis() - parse(session.str("requestStartTime"))) / 3_600_000.0
        val kw = connector(session.str("connectorCode")!!)?.dbl("maxPowerKw") ?: 0.0
        session.addProperty("suppliedPower", (kw * hours * 100).roundToLong() / 100.0)
    }

    private fun connector(code: String) = chargePoints.flatMap { cp -> cp.getAsJsonArray("connectors").map { it.asJsonObject } }
        .firstOrNull { it.str("connectorCode") == code }

    // ---- bikes ----

    fun bikeLots() = bikeLots.map { lot ->
        JsonObject().apply {
            listOf("id", "name", "latitude", "longitude", "pickupEnabled", "dropoffEnabled").forEach { add(it, lot[it]) }
            addProperty("availableBikes", lot.getAsJsonArray("bikes").size())
            addProperty("availableLocks", lot.long("locks")!! - lot.getAsJsonArray("bikes").size())
        }
    }

    fun bikeLot(id: Long): JsonObject {
        val lot = bikeLots.firstOrNull { it.long("id") == id } ?: throw ApiError(404, "PARKING_LOT_NOT_FOUND")
        return JsonObject().apply {
            listOf("id", "name", "latitude", "longitude", "bikes").forEach { add(it, lot[it]) }
            addProperty("availableLocks", lot.long("locks")!! - lot.getAsJsonArray("bikes").size())
        }
    }

    fun pickupBike(input: JsonObject): JsonObject {
        val lot = bikeLots.firstOrNull { it.long("id") == input.long("parkingLotId") } ?: throw ApiError(404, "PARKING_LOT_NOT_FOUND")
        val bike = lot.getAsJsonArray("bikes").firstOrNull { it.asJsonObject.long("id") == input.long("bikeId") }
            ?: throw ApiError(404, "BIKE_NOT_FOUND")
        if (lot.bool("pickupEnabled") != true) throw ApiError(409, "PICKUP_NOT_ENABLED")
        if (bikeRentals.values.any { it.str("rentalState") == PICKUP }) throw ApiError(409, "RENTAL_ALREADY_ACTIVE")
        lot.getAsJsonArray("bikes").remove(bike)
        return JsonObject().apply {
            addProperty("rentalId", nextId++)
            addProperty("bikeId", bike.asJsonObject.long("id"))
            addProperty("bikeName", bike.asJsonObject.str("name"))
            addProperty("pickupParkingLotId", lot.long("id"))
            addProperty("rentalState", PICKUP)
            addProperty("pickupDate", now())
        }.also { bikeRentals[it.long("rentalId")!!] = it }
    }

    fun bikeRentals() = bikeRentals.values.toList()

    // ---- reports and feedback ----

    fun minorIssue(input: JsonObject): JsonObject {
        input.long("idRental")?.let { rentals[it] ?: bookingRentals[it] } ?: throw ApiError(404, "RENTAL_NOT_FOUND")
        return input.deepCopy().apply { addProperty("id", nextId++); addProperty("creationDate", now()) }.also { minorIssues += it }
    }

    fun feedback(rentalId: Long, input: JsonObject): JsonObject {
        (rentals[rentalId] ?: bookingRentals[rentalId]) ?: throw ApiError(404, "RENTAL_NOT_FOUND")
        return input.deepCopy().apply { addProperty("rentalId", rentalId); addProperty("id", nextId++) }.also { feedback += it }
    }

    fun vehicleReport(rentalId: Long, bookingId: Long?, input: JsonObject): JsonObject {
        (rentals[rentalId] ?: bookingRentals[rentalId]) ?: throw ApiError(404, "RENTAL_NOT_FOUND")
        return input.deepCopy().apply {
            addProperty("id", nextId++)
            addProperty("rentalId", rentalId)
            addProperty("bookingId", bookingId)
        }.also { reports += it }
    }

    // ---- helpers ----

    /** Seed strings: {server} becomes this server's origin, {now}, {now+90m} or {now-10m} a timestamp. */
    private fun expand(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().apply { e.asJsonObject.entrySet().forEach { add(it.key, expand(it.value)) } }
        e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(expand(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> {
            val s = e.asString.replace("{server}", origin)
            val m = Regex("\\{now([+-]\\d+)m}").matchEntire(s)
            JsonPrimitive(if (s == "{now}") now() else m?.let { now(it.groupValues[1].toLong() * 60_000) } ?: s)
        }
        else -> e
    }

    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun now(plusMillis: Long = 0) = format().format(Date(System.currentTimeMillis() + plusMillis))
    /** The server's clock as the app reads it (a numeric zone offset, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"). */
    private fun serverTime() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    private fun parse(s: String?) = s?.let { format().parse(it).time } ?: 0L

    private fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Long {
        val r = Math.toRadians(1.0)
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return (6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))).roundToLong()
    }

    private fun JsonObject.obj(k: String): JsonObject = getAsJsonObject(k)
    private fun JsonObject.list(k: String): MutableList<JsonObject> = getAsJsonArray(k).map { it.asJsonObject }.toMutableList()
    private fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.long(k: String): Long? = get(k)?.takeUnless { it.isJsonNull }?.asLong
    private fun JsonObject.dbl(k: String): Double? = get(k)?.takeUnless { it.isJsonNull }?.asDouble
    private fun JsonObject.bool(k: String): Boolean? = get(k)?.takeUnless { it.isJsonNull }?.asBoolean

    companion object {
        const val ONDEMAND = "ONDEMAND_CAR"
        const val BOOKING = "BOOKING_CAR"
        const val PRE_PICKUP = "PRE_PICKUP"
        const val PICKUP = "PICKUP"
        const val DROPOFF = "DROPOFF"
        const val CANCELLED = "CANCELLED"
        const val PERSONAL = "PERSONAL"
        const val CARSHARING = "CARSHARING"
        private val ACTIVE = listOf(PRE_PICKUP, PICKUP)
    }
}
