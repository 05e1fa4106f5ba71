/*
 * Maps each web page to the query string that selects it. Each constant holds only a query part
 * starting with ?t=, with no scheme or host, so it has to be appended to a base address.
 */
package com.lorsalia.nm.carsharing.utils

enum class WebViewBaseUrl(val actionUrl: String) {
    RicercaBooking("?t=booking"),
    Faq("?t=pages&p=faq"),
    Account("?t=account"),
    Statistiche("?t=account:profile&inwebview&l=it"),
    ListaRicariche("?t=account/reports.recharges-list"),
    StoricoPrenotazioni("?t=account/reports.car-booking"),
    MyAuto("?t=my-car"),
    Notification("?t=notify"),
    ListMyTrips("?t=my-car/trips"),
    tariffe("?t=pages&p=prices"),
    AddCar("?t=my-car.add"),
    DashboardBooking("?t=pages&p=info&tag=booking"),
    DashboardFreeFloating("?t=pages&p=info&tag=freefloating"),
    DashboardBike("?t=pages&p=info&tag=bike"),
    DashboardRecharge("?t=pages&p=info&tag=recharge"),
}
