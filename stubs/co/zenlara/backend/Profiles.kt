// Replacement (stubs/): the backend replacement's profiles (emails, name, phones, addresses), cards and card vault
// (see BackendServer).
package co.zenlara.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.time.YearMonth

internal fun BackendServer.profileRoutes() = listOf(
    BackendServer.Route("GET", "profile") { call -> requireUser(call).let { (session, user) -> profileJson(session, user) } },
    BackendServer.Route("PUT", "profile/user") { call ->
        val user = requireUser(call).second
        user.firstName = call.obj.str("firstName").trim()
        user.lastName = call.obj.str("lastName").trim()
        null
    },
    BackendServer.Route("POST", "profile/emails") { call -> saveEmail(call) },
    BackendServer.Route("DELETE", "profile/emails/{}") { call -> deleteEntity(requireUser(call).second.emails, "id", call.params[0]) },
    BackendServer.Route("POST", "users/{}/phones") { call -> idJson(addEntity(owner(call).phones, "id", "phn", phone(call.obj))) },
    BackendServer.Route("PUT", "users/{}/phones/{}") { call -> replaceEntity(owner(call).phones, "id", call.params[1], phone(call.obj)) },
    BackendServer.Route("DELETE", "users/{}/phones/{}") { call -> deleteEntity(owner(call).phones, "id", call.params[1]) },
    BackendServer.Route("POST", "users/{}/addresses") { call ->
        val user = owner(call)
        idJson(addEntity(user.addresses, "addressId", "adr", keptAddress(call.obj).apply { addProperty("userId", user.id) }))
    },
    BackendServer.Route("PUT", "users/{}/addresses/{}") { call ->
        val user = owner(call)
        replaceEntity(user.addresses, "addressId", call.params[1], keptAddress(call.obj).apply { addProperty("userId", user.id) })
    },
    BackendServer.Route("DELETE", "users/{}/addresses/{}") { call -> deleteEntity(owner(call).addresses, "addressId", call.params[1]) },
    BackendServer.Route("GET", "payment-methods") { call -> requireUser(call).second.cards },
    BackendServer.Route("POST", "payment-methods") { call ->
        val cards = requireUser(call).second.cards
        firstOf(cards, addEntity(cards, "paymentInfoId", "pay", card(call.obj, null)))
    },
    BackendServer.Route("PUT", "payment-methods/{}") { call ->
        val cards = requireUser(call).second.cards
        replaceEntity(cards, "paymentInfoId", call.params[0], card(call.obj, findEntity(cards, "paymentInfoId", call.params[0])))
        firstOf(cards, call.params[0])
    },
    BackendServer.Route("DELETE", "payment-methods/{}") { call ->
        deleteEntity(requireUser(call).second.cards, "paymentInfoId", call.params[0])
    },
    BackendServer.Route("POST", "vault/{}/{}/{*}") { call -> tokenise(call) },
)

/** The user of the session, who must be the one the path names. */
private fun BackendServer.owner(call: BackendServer.Call): User =
    requireUser(call).second.takeIf { it.id == call.params[0] } ?: throw ApiError(403, "permission_denied", "another user")

/** A phone as sent, with its international form added; a number that isn't valid for its country is refused. */
private fun phone(body: JsonObject): JsonObject {
    val util = PhoneNumberUtil.getInstance()
    val number = try {
        util.parse(body.str("nationalNumber"), body.str("countryCode").uppercase())
    } catch (e: NumberParseException) {
        null
    }
    if (number == null || !util.isValidNumber(number)) throw ApiError(400, "invalid_phone", "invalid phone number")
    return body.apply { addProperty("internationalNumber", util.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)) }
}

/** An address as kept: one sent without a stateAbbrev (a typed one) takes its region as one. */
internal fun keptAddress(address: JsonObject) =
    address.apply { if (str("stateAbbrev").isBlank()) addProperty("stateAbbrev", str("region")) }

private fun idJson(id: String) = JsonObject().apply { addProperty("id", id) }

private fun BackendServer.profileJson(session: SessionRec, user: User) = JsonObject().apply {
    add("emailDetails", gson.toJsonTree(user.emails))
    addProperty("defaultEmailId", defaultId(user.emails, "id"))
    add("userDetails", JsonObject().apply {
        addProperty("userId", user.id)
        addProperty("firstName", user.firstName)
        addProperty("lastName", user.lastName)
    })
    add("phones", gson.toJsonTree(user.phones))
    addProperty("defaultPhoneId", defaultId(user.phones, "id"))
    add("shippingAddresses", gson.toJsonTree(user.addresses))
    addProperty("defaultShippingAddressId", defaultId(user.addresses, "addressId"))
    addProperty("defaultBillingAddressId", defaultId(user.addresses, "addressId"))
    add("paymentMethods", gson.toJsonTree(user.cards))
    addProperty("defaultPaymentId", defaultId(user.cards, "paymentInfoId"))
    addProperty("isBootstrapped", session.bootstrapped)
}

/**
 * Adds an email to the user of a verified or bootstrapped session. An unverified session gets a PIN by email instead:
 * the answer's challenge id asks for it, and nothing is added.
 */
private fun BackendServer.saveEmail(call: BackendServer.Call): JsonObject {
    val session = session(call)?.takeIf { it.live } ?: throw ApiError(401, "unauthenticated", "no live session")
    val user = session.user ?: throw ApiError(401, "unauthenticated", "anonymous session")
    val email = call.obj.str("email").trim().lowercase()
    if (!email.contains('@')) throw ApiError(400, "invalid_email", "invalid email", "alertemailInvalid")
    if (users.values.any { it != user && it.emails.any { e -> e.str("email") == email } }) {
        throw ApiError(409, "email_in_use", "the email belongs to another user")
    }
    if (!session.verified && !session.bootstrapped) {
        if (session.challengeId.isEmpty()) newChallenge(session)
    } else if (user.emails.none { it.str("email") == email }) {
        addEntity(user.emails, "id", "eml", JsonObject().apply {
            addProperty("email", email)
            addProperty("isDefault", call.obj.bool("isDefault"))
        })
    }
    return sessionJson(session)
}

private fun defaultId(list: List<JsonObject>, idField: String) = list.firstOrNull { it.bool("isDefault") }?.str(idField)

/** Adds [entity] with a new id; the first one, or one sent as default, becomes the default. */
internal fun BackendServer.addEntity(list: MutableList<JsonObject>, idField: String, prefix: String, entity: JsonObject): String {
    val id = newId(prefix)
    entity.addProperty(idField, id)
    val makeDefault = list.isEmpty() || entity.bool("isDefault")
    list += entity
    if (makeDefault) setDefault(list, idField, id) else entity.addProperty("isDefault", false)
    return id
}

internal fun findEntity(list: List<JsonObject>, idField: String, id: String) =
    list.firstOrNull { it.str(idField) == id } ?: throw ApiError(404, "not_found", "unknown $idField $id")

/** Replaces the entity [id] with what was sent; it stays the default if it was one. */
private fun replaceEntity(list: MutableList<JsonObject>, idField: String, id: String, entity: JsonObject): Any? {
    val old = findEntity(list, idField, id)
    entity.addProperty(idField, id)
    list[list.indexOf(old)] = entity
    if (entity.bool("isDefault")) setDefault(list, idField, id) else entity.addProperty("isDefault", old.bool("isDefault"))
    return null
}

private fun deleteEntity(list: MutableList<JsonObject>, idField: String, id: String): Any? {
    val entity = findEntity(list, idField, id)
    if (entity.bool("isDefault")) throw ApiError(400, "cannot_delete_default_contact", "the default can't be deleted")
    list.remove(entity)
    return null
}

private fun setDefault(list: List<JsonObject>, idField: String, id: String) =
    list.forEach { it.addProperty("isDefault", it.str(idField) == id) }

/**
 * A card from what was sent: its number and CVC must be aliases of this server's vault, read back here to check them
 * and keep the last four digits and the brand. Neither is stored. An edit keeps the card's number when it sends none,
 * or the last four digits its form shows, and keeps its CVC when it sends none.
 */
private fun BackendServer.card(body: JsonObject, old: JsonObject?): JsonObject {
    fun fail(code: String, i18n: String): Nothing = throw ApiError(400, code, code.replace('_', ' '), "coin.$i18n")
    if (!body.bool("isTokenized")) fail("not_tokenized", "invalid_number")
    // The card screens send the number as typed, grouped by spaces.
    val sent = body.str("cardNumber").let { if (it.isEmpty()) "" else vault[it]?.replace(" ", "") ?: fail("invalid_number", "invalid_number") }
    val number = sent.takeUnless { old != null && (it.isEmpty() || it == old.str("last4Digits")) }
    if (number != null && !luhn(number)) fail("invalid_number", "invalid_number")
    val keepsCvc = old != null && body.str("cvcValue").isEmpty()
    if (!keepsCvc && vault[body.str("cvcValue")]?.matches(Regex("\\d{3,4}")) != true) fail("invalid_cvc", "invalid_cvc")
    val month = body.str("expMonth").toIntOrNull()?.takeIf { it in 1..12 } ?: fail("invalid_expiry_month", "invalid_expiry_month")
    val year = body.str("expYear").toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: fail("invalid_expiry_year", "invalid_expiry_year")
    if (YearMonth.of(year, month) < YearMonth.now()) fail("invalid_expiry_date", "invalid_expiry_date")
    if (body.str("zipCode").isBlank()) fail("invalid_zip_code", "invalid_zip_code")
    return JsonObject().apply {
        listOf("cardholderName", "expMonth", "expYear", "zipCode", "country", "currency").forEach { addProperty(it, body.str(it)) }
        addProperty("last4Digits", number?.takeLast(4) ?: old!!.str("last4Digits"))
        addProperty("brand", number?.let(::brand) ?: old!!.str("brand"))
        addProperty("isDefault", body.bool("isDefault"))
    }
}

/** The cards with [id] first: the SDK takes the first card of an add or edit answer as the one added or edited. */
private fun firstOf(cards: List<JsonObject>, id: String) = cards.sortedByDescending { it.str("paymentInfoId") == id }

private fun luhn(number: String) = number.length in 12..19 && number.all { it.isDigit() } &&
    number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
        .sum() % 10 == 0

private fun brand(number: String) = when {
    number.startsWith("4") -> "visa"
    number.startsWith("34") || number.startsWith("37") -> "amex"
    number.take(2).toInt() in 51..55 || number.take(2).toInt() in 22..27 -> "mastercard"
    number.startsWith("6") -> "discover"
    else -> "unknown"
}

/** The vault: each non-empty field sent comes back as an alias it keeps; the answer echoes them under "json". */
private fun BackendServer.tokenise(call: BackendServer.Call): JsonObject {
    if (call.params[0] != vaultId) throw ApiError(404, "not_found", "unknown vault ${call.params[0]}")
    val aliased = JsonObject()
    call.obj.entrySet().forEach { (name, value) ->
        val text = value.asString
        aliased.addProperty(name, if (text.isEmpty()) "" else newId("tok_${call.params[1]}").also { vault[it] = text })
    }
    return JsonObject().apply { add("json", aliased) }
}

internal fun jsonArray(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }
