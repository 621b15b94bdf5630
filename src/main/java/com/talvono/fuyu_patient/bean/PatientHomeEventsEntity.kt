/*
 * Holds one patient home event; text fields default to empty strings and both Ints to zero,
 * allowing no-argument construction.
 */
package com.talvono.fuyu_patient.bean

data class PatientHomeEventsEntity(
        var eventContent: String? = "",
        var eventDate: String? = "",
        var eventTime: String? = "",
        var param: String? = "",
        var eventId: Int = 0,
        var eventTitle: String? = "",
        var eventInfo: String? = "",
        var eventType: String? = "",
        var therapyCountDown: Int = 0
)
