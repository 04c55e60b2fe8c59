package co.zenlara.android.sdk.checkout.internal.challenge

// Observes and processes PIN input changes
internal suspend fun ChallengeFragment.observePinInput() {
    // Suspends while the emitter runs; only non-empty PINs reach completion handling.
    NonEmptyPinFilterFlow(
        upstream = binding.pinChallenge.challengeEmitter
    ).collect(
        PinInputCollector(this)
    )
}
