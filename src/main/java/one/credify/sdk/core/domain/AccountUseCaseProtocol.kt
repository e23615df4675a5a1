/*
 * Declares the account operations offered to callers: logging in by Credify id or phone, creating
 * an account with or without generated keys and optionally at a given creation URL, and
 * authenticating with a password to get an Authentication.
 */
package one.credify.sdk.core.domain

import io.reactivex.Observable
import io.reactivex.Single

import one.credify.sdk.core.model.AccountCreated
import one.credify.sdk.core.model.Authentication
import one.credify.sdk.core.model.Phone
import one.credify.sdk.core.model.UserProfile

interface AccountUseCaseProtocol {
    fun login(credifyId: String, password: String): Single<String>

    fun login(phone: Phone, password: String): Single<String>

    fun createAccount(profile: UserProfile, password: String): Observable<AccountCreated>

    fun createAccount(createAccountUrl: String, profile: UserProfile, password: String): Observable<AccountCreated>

    fun createAccountWithKeys(profile: UserProfile, password: String): Observable<AccountCreated>

    fun createAccountWithKeys(createAccountUrl: String, profile: UserProfile, password: String): Observable<AccountCreated>

    fun authenticateWithPassword(phone: Phone, password: String): Single<Authentication>

    fun authenticateWithPassword(credifyId: String, password: String): Single<Authentication>
}
