package co.zenlara.android.sdk.checkout.internal.challenge

// Loads the email through the view model
internal suspend fun ChallengeFragment.loadChallengeEmail() {
    // Any result of loadEmail is discarded; this function returns nothing.
    viewModel.loadEmail()
}
