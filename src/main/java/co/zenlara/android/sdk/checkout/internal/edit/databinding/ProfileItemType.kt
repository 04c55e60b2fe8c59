package co.zenlara.android.sdk.checkout.internal.edit.databinding

/**
 * The kind of profile item an edit list shows. The name travels as the edit screen's argument and
 * is read back with valueOf.
 */
enum class ProfileItemType {
	PAYMENT,
	ADDRESS,
	EMAIL,
	PHONE,
}
