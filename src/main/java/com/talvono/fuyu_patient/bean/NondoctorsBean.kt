/*
 * Wraps a single DataBeanX value in a mutable data class.
 */
package com.talvono.fuyu_patient.bean

data class NondoctorsBean(var data: DataBeanX)
