package app.imagegen

/**
 * What GenerationHelper.checkGenerationLimit allows before a generation. The handlers branch on
 * these names, and editprompt's on their order, so the first five keep their places.
 */
enum class RewardStatus2 {
    GENERATE_AND_GO_TO_PREVIEW,
    GENERATE_WITH_WATCH_REWARD,
    REACH_LIMIT_WITHOUT_VIP_MEMBER,
    REACH_LIMIT_WITH_VIP_MEMBER,
    LIMIT_REWARD,
    /**
     * New entries go at the end, so the first five keep their ordinals.
     */
    GENERATE_WITH_GO_TO_PREMIUM,
    UPGRADE_TO_PREMIUM,
    DISCARD_AND_GO_TO_PROMPT
}
