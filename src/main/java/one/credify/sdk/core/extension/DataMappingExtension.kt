/*
 * Converts between the core entity types and the SDK model types. toData maps an entity to its
 * model and toEntity maps the profile parts back again. Mappers call one another for nested parts:
 * an offer maps its campaign (which maps its consumer), its evaluation result and its conditions,
 * and each condition maps its claim and that claim's scope. Error mapping runs from
 * Throwable.credifyError through ErrorDetailEntity, ErrorEntity and LocalizedMessageEntity. Every
 * function is a pure extension with no shared state, so they can be called in any order.
 */
package one.credify.sdk.core.extension

import one.credify.core.entity.AddressEntity
import one.credify.core.entity.ApprovalEntity
import one.credify.core.entity.DOBEntity
import one.credify.core.entity.EmailEntity
import one.credify.core.entity.EvaluateOfferResponse
import one.credify.core.entity.GIIDEntity
import one.credify.core.entity.NameEntity
import one.credify.core.entity.NationalityEntity
import one.credify.core.entity.NewIdentityEntity
import one.credify.core.entity.PhoneEntity
import one.credify.core.entity.ProfileEntity
import one.credify.core.entity.RedeemOfferResponse
import one.credify.core.extensions.getNewErrorResponse
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.model.Approval
import one.credify.sdk.core.model.Category
import one.credify.sdk.core.model.ConditionType
import one.credify.sdk.core.model.EvaluationResult
import one.credify.sdk.core.model.GIID
import one.credify.sdk.core.model.GIIDType
import one.credify.sdk.core.model.Identity
import one.credify.sdk.core.model.Location
import one.credify.sdk.core.model.Name
import one.credify.sdk.core.model.Phone
import one.credify.sdk.core.model.Profile
import one.credify.sdk.core.model.RedeemOffer
import one.credify.sdk.core.model.SecuringStatus
import one.credify.sdk.core.model.Source

/**
 * Wraps any Throwable in a CredifyError. errorDetail is null when getNewErrorResponse yields no
 * error body, and the original throwable is always kept as throwable.
 */
val Throwable.credifyError: CredifyError
    get() {
       // let makes the possibly-null response available as it, so the safe call leaves errorDetail
       // null when there is no response while this still refers to the throwable.
       return getNewErrorResponse.let {
            CredifyError(
                errorDetail = it?.toData(),
                throwable = this
           )
        }
    }

fun one.credify.core.entity.LocalizedMessageEntity.toData(): one.credify.sdk.core.model.LocalizedMessage {
    val localizedMessageEntity = this
    return one.credify.sdk.core.model.LocalizedMessage(
        localizedMessageEntity.text,
        localizedMessageEntity.key
    )
}

fun one.credify.core.entity.ErrorEntity.toData(): one.credify.sdk.core.model.Error {
    val errorEntity = this
    // localizedMessage is mapped without a safe call, so the entity must always carry one.
    return one.credify.sdk.core.model.Error(
        code = errorEntity.code,
        message = errorEntity.message,
        localizedMessageEntity = errorEntity.localizedMessage.toData()
    )
}

fun one.credify.core.entity.ErrorDetailEntity.toData(): one.credify.sdk.core.model.ErrorDetail {
    val errorDetailEntity = this
    // Each entry in errorList is mapped through ErrorEntity.toData in the same order; an empty
    // list stays empty.
    return one.credify.sdk.core.model.ErrorDetail(
        success = errorDetailEntity.success,
        code = errorDetailEntity.code,
        errorList = errorDetailEntity.errorList.map { it.toData() },
        validationJson = errorDetailEntity.validationJson
    )
}

fun one.credify.core.entity.OfferEntity.toData(): one.credify.sdk.core.model.Offer {
    val offerEntity = this
    // The entity's code becomes offerCode. Campaign and evaluation result are mapped without safe
    // calls, while conditionList is mapped entry by entry.
    return one.credify.sdk.core.model.Offer(
        id = offerEntity.id,
        offerCode = offerEntity.code,
        campaign = offerEntity.campaign.toData(),
        evaluationResult = offerEntity.evaluationResult.toData(),
        conditionList = offerEntity.conditionList.map{ it.toData() },
        providerId = offerEntity.providerId
    )
}

fun one.credify.core.entity.OfferCampaignEntity.toData(): one.credify.sdk.core.model.OfferCampaign {
    val offerCampaignEntity = this
    return one.credify.sdk.core.model.OfferCampaign(
        id = offerCampaignEntity.id,
        consumer = offerCampaignEntity.consumer.toData(),
        name = offerCampaignEntity.name,
        description = offerCampaignEntity.description,
        publishedAt = offerCampaignEntity.publishedAt,
        extraSteps = offerCampaignEntity.extraSteps,
        levels = offerCampaignEntity.levels,
        thumbnailUrl = offerCampaignEntity.thumbnailUrl
    )
}

fun one.credify.core.entity.OfferConsumerEntity.toData(): one.credify.sdk.core.model.OfferConsumer {
    val offerConsumerEntity = this
    return one.credify.sdk.core.model.OfferConsumer(
        id = offerConsumerEntity.id,
        name = offerConsumerEntity.name,
        description = offerConsumerEntity.description,
        logoUrl = offerConsumerEntity.logoUrl,
        appUrl = offerConsumerEntity.appUrl,
        category = offerConsumerEntity.category,
        scopeNameList = offerConsumerEntity.scopeNameList
    )
}

fun one.credify.core.entity.EvaluationResultEntity.toData(): one.credify.sdk.core.model.EvaluationResult {
    val evaluationResultEntity = this
    return one.credify.sdk.core.model.EvaluationResult(
        rank = evaluationResultEntity.rank,
        usedScopes = evaluationResultEntity.usedScopes,
        requestedScopes = evaluationResultEntity.requestedScopes
    )
}

fun one.credify.core.entity.OfferConditionEntity.toData(): one.credify.sdk.core.model.OfferCondition {
    val offerConditionEntity = this
    // The condition kind goes through ConditionType.valueOf with UNKNOWN passed as the fallback. A
    // missing claim stays null rather than failing.
    return one.credify.sdk.core.model.OfferCondition(
        type = ConditionType.valueOf(offerConditionEntity.kind, ConditionType.UNKNOWN),
        claim = offerConditionEntity.claim?.toData()
    ).apply {
        // Sub-conditions are set after construction and recursively mapped through this same
        // function, so nesting depth follows the data; null stays null rather than becoming an
        // empty list.
        subConditions = offerConditionEntity.subConditions?.map { it.toData() }
    }
}

fun one.credify.core.entity.ClaimEntity.toData(): one.credify.sdk.core.model.OfferClaim {
    val claimEntity = this
    // valueType is converted by enum name with the standard valueOf, which throws
    // IllegalArgumentException if the SDK ValueType has no constant with that name.
    return one.credify.sdk.core.model.OfferClaim(
        id = claimEntity.id,
        scopeId = claimEntity.scopeId,
        mainClaimId = claimEntity.mainClaimId,
        name = claimEntity.name,
        displayName = claimEntity.displayName,
        description = claimEntity.description,
        valueType = one.credify.sdk.core.model.ValueType.valueOf(claimEntity.valueType.name),
        isActive = claimEntity.isActive,
        minValue = claimEntity.minValue,
        maxValue = claimEntity.maxValue,
        nested = claimEntity.nested
    ).apply {
        // The scope is mapped through ScopeEntity.toData, which maps its claims back through this
        // function. The recursion therefore stops only where a claim has a null scope or a scope
        // has no claims.
        scope = claimEntity.scope?.toData()
    }
}

fun one.credify.core.entity.ScopeEntity.toData(): one.credify.sdk.core.model.OfferScope {
    val scopeEntity = this
    return one.credify.sdk.core.model.OfferScope(
        id = scopeEntity.id,
        name = scopeEntity.name,
        displayName = scopeEntity.displayName,
        description = scopeEntity.description,
        price = scopeEntity.price,
        isOneTimeCharge = scopeEntity.isOneTimeCharge,
        unit = scopeEntity.unit,
        claims = scopeEntity.claims.map{ it.toData()},
        createdAt = scopeEntity.createdAt,
        updatedAt = scopeEntity.updatedAt
    )
}

fun RedeemOfferResponse.toData(): RedeemOffer {
    // Fields are read from the response's data wrapper; the approval is mapped through
    // ApprovalEntity.toData.
    return RedeemOffer(
        redirectUrl = this.data.redirectUrl,
        approval = this.data.approval.toData()
    )
}

fun ApprovalEntity.toData(): Approval {
    val approvalEntity = this
    return Approval(
        id = approvalEntity.id,
        clientId = approvalEntity.clientId,
        entityId = approvalEntity.entityId,
        appliedAt = approvalEntity.appliedAt,
        offerLevel = approvalEntity.offerLevel,
        offerId = approvalEntity.offerId,
    )
}

fun EvaluateOfferResponse.toData(): EvaluationResult {
    // Builds the same EvaluationResult model as EvaluationResultEntity.toData, reading the three
    // fields from the response's data.
    return EvaluationResult(
        rank = data.rank,
        usedScopes = data.usedScopes,
        requestedScopes = data.requestedScopes
    )
}

fun NewIdentityEntity.toData() : Identity {
    // Category, Source and SecuringStatus are matched by constant name with the standard enum
    // valueOf, which throws if the SDK enum lacks that name. isUpdatedDataSource always starts as
    // false for a freshly mapped identity.
    return Identity(
        id = this.id,
        category = Category.valueOf(this.category.name),
        source = Source.valueOf(this.source.name),
        hash = this.hash,
        secureStatus = SecuringStatus.valueOf(this.securingStatus.name),
        profile = profile.toData(),
        isUpdatedDataSource = false
    )
}

fun NameEntity.toData() : Name {
    return Name(
        firstName = this.firstName,
        lastName = this.lastName,
        middleName = this.middleName
    )
}

fun PhoneEntity.toData() : Phone {
    // Null number or country code becomes an empty string, so a round trip through Phone.toEntity
    // writes "" rather than null.
    return Phone(
        phoneNumber = this.phoneNumber ?: "",
        countryCode = this.countryCode ?: ""
    )
}

fun AddressEntity.toData() : Location {
    return Location(
        country = this.country,
        province = this.province,
        city = this.city,
        address = this.addressLine,
        postalCode = this.postalCode
    )
}

fun GIIDEntity.toData() : GIID {
    // A null type defaults to PASSPORT. A non-null name with no matching GIIDType constant makes
    // valueOf throw. Because toEntity writes the name back, an entity with no type returns from a
    // round trip as "PASSPORT".
    return GIID(
        value = this.value,
        country = this.country,
        issueDate = this.issueDate,
        expirationDate = this.expirationDate,
        giidType = this.giidType?.let { GIIDType.valueOf(it) } ?: GIIDType.PASSPORT
    )
}

fun ProfileEntity.toData() : Profile {
    // Null phone and email lists become empty lists. Emails are reduced to their email strings,
    // dob to its date and nationality to its nationality value, so the wrapper objects are dropped
    // here and rebuilt in Profile.toEntity.
    return Profile(
        name = this.name?.toData(),
        localName = this.localName?.toData(),
        phones = this.phones?.map { it.toData() } ?: emptyList(),
        emails = this.emails?.map { it.email } ?: emptyList(),
        dob = this.dob?.date,
        address = this.address?.toData(),
        nationality = this.nationality?.nationality,
        giid = this.giid?.toData()
    )
}

fun Name.toEntity() : NameEntity {
    // The trailing positional false is passed for the entity's last constructor parameter, as in
    // the other profile toEntity mappers.
    return NameEntity(
        firstName = this.firstName,
        lastName = this.lastName,
        middleName = this.middleName,
        false
    )
}

fun Phone.toEntity() : PhoneEntity {
    return PhoneEntity(
        phoneNumber = this.phoneNumber,
        countryCode = this.countryCode,
        false
    )
}

fun Location.toEntity() : AddressEntity {
    return AddressEntity(
        country = this.country,
        province = this.province,
        city = this.city,
        addressLine = this.address,
        postalCode = this.postalCode,
        false
    )
}

fun GIID.toEntity() : GIIDEntity {
    // The enum constant's name is stored as the type string, which GIIDEntity.toData reads back
    // through GIIDType.valueOf.
    return GIIDEntity(
        value = this.value,
        country = this.country,
        issueDate = this.issueDate,
        expirationDate = this.expirationDate,
        giidType = this.giidType.name,
        false
    )
}

fun Profile.toEntity() : ProfileEntity {
    // This reverses ProfileEntity.toData. Empty phone or email lists are written as empty lists,
    // not null. Each email string is wrapped with true as its second argument, while dob and
    // nationality are wrapped with false, as the other parts are. Null name, localName, dob,
    // address, nationality and giid stay null.
    return ProfileEntity(
        name = this.name?.toEntity(),
        localName = this.localName?.toEntity(),
        phones = this.phones.map { it.toEntity() },
        emails = this.emails.map { EmailEntity(it, true) },
        dob = this.dob?.let { DOBEntity(it, false) },
        address = this.address?.toEntity(),
        nationality = this.nationality?.let { NationalityEntity(it, false) },
        giid = this.giid?.toEntity()
    )
}
