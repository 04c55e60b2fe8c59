/*
 * Lists the session states, of which Session.state maps its flags onto four.
 */
package co.zenlara.android.sdk.internal.common.auth

enum class SessionState {
    Unauthenticated,
    Anonymous,
    Unverified,
    Bootstrapped,
    Verified
}
