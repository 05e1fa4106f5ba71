/*
 * Stand-in for the car-sharing backend (not the real server): the REST paths of BackendServer,
 * one per call of the app's Retrofit interfaces (*ApiService, see the README's endpoint table),
 * each handed to the BackendState rule that does the work.
 */
package backend

import backend.BackendServer.ApiError

internal object Routes {

    fun install(server: BackendServer) = with(server) {
        val s = state

        route("POST", "oauth/post-login") { s.postLogin() }
        route("GET", "account/self/roles", open = true) { s.roles() }
        route("GET", "account/self") { s.account }
        route("GET", "account/self/suitability") { s.suitability() }
        route("PUT", "account/self") { s.updateAccount(it.json()) }
        route("PUT", "account/self/mobile-data") { s.mobileData(it.json()) }
        route("PUT", "account/self/privacy-acceptance") { s.privacyAcceptance(it.json()) }
        route("PUT", "account/self/change-password") { s.changePassword(it.json()) }
        route("GET", "app-dictionary", open = true) { s.dictionary(it.query["languageTag"]) }
        route("GET", "account/self/current-activity") { s.currentActivity() }

        route("GET", "app-settings", open = true) { s.appSettings(it.query["tenant"].orEmpty()) }
        route("POST", "account/reset-password", open = true) { s.resetPassword(it.json(), it.query["tenant"].orEmpty()) }
        route("GET", "environment-settings") { s.environmentSettings() }
        route("GET", "vehicle-types") { s.vehicleTypes() }
        route("GET", "intermediate-destinations") { s.intermediateDestinations }
        route("POST", "intermediate-destinations") { s.addIntermediateDestination(it.json()) }

        route("GET", "parking-lots") { s.parkingLots(it.query["serviceType"]) }
        route("GET", "parking-lots/{parkingLotId}") { s.parkingLot(it.id()) }
        route("GET", "vehicles") { s.vehicles(it.query["serviceType"]) }
        route("GET", "vehicles/{vehicleId}") { s.vehicle(it.id()) }

        route("GET", "car-bookings") { s.bookings(it.states) }
        route("GET", "car-bookings/{bookingId}") { s.booking(it.id()) }
        route("DELETE", "car-bookings/{bookingId}") { s.deleteBooking(it.id()) }
        route("GET", "car-bookings/{bookingId}/rental") { s.bookingRental(it.id()) }
        route("POST", "car-bookings/{bookingId}/pickup") { s.pickupBooking(it.id(), it.json()) }
        route("POST", "car-bookings/{bookingId}/dropoff") { s.dropoffBooking(it.id(), it.json()) }
        route("POST", "car-bookings/{bookingId}/vehicle-report") {
            val rentalId = s.booking(it.id()).get("rentalId")?.takeUnless { r -> r.isJsonNull }?.asLong
                ?: throw ApiError(404, "RENTAL_NOT_FOUND")
            s.vehicleReport(rentalId, it.id(), it.json()).let { }
        }
        route("GET", "car-bookings/{bookingId}/bluetooth-token") { s.bluetoothTokenForBooking(it.id()) }

        route("POST", "on-demand-car-rentals/pre-pickup") { s.prePickup(it.json()) }
        route("POST", "on-demand-car-rentals/pickup") { s.pickup(it.json()) }
        route("GET", "on-demand-car-rentals/{rentalId}") { s.rental(it.id()) }
        route("DELETE", "on-demand-car-rentals/{rentalId}") { s.deleteRental(it.id()) }
        route("POST", "on-demand-car-rentals/{rentalId}/pickup") { s.pickupRental(it.id(), it.json()) }
        route("POST", "on-demand-car-rentals/{rentalId}/dropoff") { s.dropoff(it.id(), it.json()) }
        route("GET", "on-demand-car-rentals/{rentalId}/vehicle") { s.vehicleOfRental(it.id()) }
        route("POST", "on-demand-car-rentals/{rentalId}/vehicle-report") { s.vehicleReport(it.id(), null, it.json()).let { } }
        route("GET", "on-demand-car-rentals/{rentalId}/bluetooth-token") { s.bluetoothTokenForRental(it.id()) }

        route("GET", "charge-points") { s.chargePoints() }
        route("GET", "charging-sessions") { s.sessions() }
        route("GET", "charging-sessions/{sessionId}") { s.session(it.id()) }
        route("POST", "charging-sessions/personal") { s.startPersonalCharge(it.connector).let { } }
        route("DELETE", "charging-sessions/personal") { s.stopPersonalCharge(it.connector).let { } }
        route("POST", "charging-sessions/carsharing") { s.startCarsharingCharge(it.connector).let { } }
        route("DELETE", "charging-sessions/carsharing") { s.stopChargeForRental().let { } }

        route("GET", "bikes/parking-lots") { s.bikeLots() }
        route("GET", "bikes/parking-lots/{parkingLotId}") { s.bikeLot(it.id()) }
        route("POST", "bikes/rentals") { s.pickupBike(it.json()) }
        route("GET", "bikes/rentals") { s.bikeRentals() }

        route("POST", "feedback/minor-issues") { s.minorIssue(it.json()) }
        route("POST", "feedback") {
            val input = it.json()
            val rentalId = input.get("rentalId")?.takeUnless { r -> r.isJsonNull }?.asLong ?: throw ApiError(404, "RENTAL_NOT_FOUND")
            s.feedback(rentalId, input).let { }
        }
    }

    private val BackendServer.Call.connector: String
        get() = query["connectorCode"]?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "CONNECTOR_NOT_FOUND")

    private val BackendServer.Call.states: List<String>
        get() = all("states")
}
