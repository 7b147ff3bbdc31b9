package share

/**
 * Stand-in for the bottom-sheet library's share entry (not served by any registry): the app only
 * names it as ShareAppAdapter's item type and reads no member of it.
 */
class ShareTarget
