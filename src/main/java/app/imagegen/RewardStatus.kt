package app.imagegen

/** What GenerationHelper.checkGenerationLimit allows before a generation. */
enum class RewardStatus {
    ALLOW_TO_GENERATE,
    MUST_PURCHASE_TO_UNLOCK_LIMIT_GENERATE,
    GENERATE_AND_GO_TO_PREVIEW,
    GENERATE_WITH_WATCH_REWARD,
    MUST_PURCHASE_TO_GENERATE
}
