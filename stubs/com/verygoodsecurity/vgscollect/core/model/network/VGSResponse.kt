// Replacement (stubs/): stands in for the VGS Collect library's response type, which is not served here.
package com.verygoodsecurity.vgscollect.core.model.network

/** The vault's answer: its HTTP status (-1 when it could not be reached) and its body. */
class VGSResponse(val code: Int, val body: String?)
