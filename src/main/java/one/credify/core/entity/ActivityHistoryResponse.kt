package one.credify.core.entity

/**
 * Response carrying one page of the activity history.
 */
class ActivityHistoryResponse : CommonResponse()
