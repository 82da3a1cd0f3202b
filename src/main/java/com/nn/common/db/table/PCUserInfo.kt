package com.nn.common.db.table

/**
 * The user's PC accelerator account (table pc_user). Field names are the PC web API's JSON keys;
 * appUserId, the key, is the app user the row belongs to and is set after construction.
 */
data class PCUserInfo(
    val address: String?,
    val avatar: String?,
    val avatar_new: String?,
    val billing_type: Int?,
    val birthday: String?,
    val country_code: Int?,
    val email: String?,
    val experience_expiry_time: String?,
    val experience_time: Int?,
    val expired_experience_time: String?,
    val expiry_time: String?,
    val expiry_time_samp: Int?,
    val first_invoice_discount: Int?,
    val is_pay_user: Int?,
    val is_set_admin_pass: Int?,
    val is_switch_package: Int?,
    val lang: String?,
    val last_login_ip: String?,
    val last_login_time: String?,
    val last_pause_time: String?,
    val master_account: Int?,
    val mobile: String?,
    val mobile_contact_number: String?,
    val mobile_contact_title: String?,
    val mobile_contact_type: Int?,
    val nickname: String?,
    val nn_number: Int?,
    val package_id: Int?,
    val package_level: Int?,
    val package_title: String?,
    val pause_status: String?,
    val pause_status_id: Int?,
    val public_ip: String?,
    val region_code: Int?,
    val sex: String?,
    val stoped_remaining: String?,
    val user_name: String?,
    val user_signature: String?,
    val vip_level: String?,
    val wall_log_switch: Int?
) {
    var appUserId: Int = 0
}
