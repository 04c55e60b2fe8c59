/*
 * Action type with no subclasses, so no action value can exist.
 */
package co.zenlara.android.sdk.internal.common.mvi

internal sealed class EmptyActions : ViewAction
