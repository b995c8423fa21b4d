// Stands in for Expo fetch's request states under their renamed package.
package Oa

enum class q_2 { CREATED, STARTED, RESPONSE_RECEIVED, ERROR_RECEIVED }
