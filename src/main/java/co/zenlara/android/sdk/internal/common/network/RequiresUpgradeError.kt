/*
 * Stateless singleton case of sealed BaseServiceEffect, usable in exhaustive when.
 */
package co.zenlara.android.sdk.internal.common.network

object RequiresUpgradeError : BaseServiceEffect()
