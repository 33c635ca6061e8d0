package app.store

/** Store phone texts: the screens call ContactHelper's builders under this name. */
typealias PhoneFormatter = ContactHelper
