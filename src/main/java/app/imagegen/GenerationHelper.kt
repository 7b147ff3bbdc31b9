/*
 * Decides whether an image may be generated from the purchase flag, the remote limit and the count
 * already used. It also signs messages with HMAC-SHA256 as lowercase hex and builds the key=value
 * query string for a generation request. All of it lives in the companion object, so callers need
 * no instance.
 */
package app.imagegen

import androidx.lifecycle.ViewModel
import logging.Logger
import com.example.photoapp.manager.AppPreferences
import com.example.photoapp.manager.ads.config.AdsRemoteConfig
import com.example.photoapp.utils.AppConstants
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

open class GenerationHelper : ViewModel() {

    companion object {

        /**
         * Buyers go straight to generation. Otherwise the remote limit minus the used count
         * decides: with limit 5 and 5 used the difference is 0, so the limit is reached. With 3
         * used it is 2, and show_reward then picks direct generation, a rewarded ad or the VIP
         * status.
         */
        fun checkGenerationLimit(callback: (RewardStatus2) -> Unit) {


            if (AppPreferences.isPurchased) {

                callback.invoke(RewardStatus2.GENERATE_AND_GO_TO_PREVIEW)

            } else {


                if (AdsRemoteConfig.limitCreateImage == null) {

                } else {

                    if (AdsRemoteConfig.limitCreateImage!! - AppPreferences.limitCreateImage <= 0) {

                        callback.invoke(RewardStatus2.REACH_LIMIT_WITHOUT_VIP_MEMBER)

                    } else {

                        when (AdsRemoteConfig.show_reward) {

                            0 -> callback.invoke(RewardStatus2.GENERATE_AND_GO_TO_PREVIEW)
                            1 -> callback.invoke(RewardStatus2.GENERATE_WITH_WATCH_REWARD)
                            2 -> callback.invoke(RewardStatus2.REACH_LIMIT_WITH_VIP_MEMBER)

                        }

                    }
                }
            }
        }

        /**
         * Keys the MAC with the UTF-8 bytes of AppConstants.cachedKey; any exception, including a
         * null key rejected by SecretKeySpec, is printed and gives an empty string.
         */
        fun hmacSha256Hex(message: String): String {

            Logger.log("---- Hashhhhh : ")

            return try {
                val keyBytes = AppConstants.cachedKey?.toByteArray(StandardCharsets.UTF_8)
                val messageBytes = message.toByteArray(StandardCharsets.UTF_8)
                val mac = Mac.getInstance("HmacSHA256")
                val secretKeySpec = SecretKeySpec(keyBytes, "HmacSHA256")
                mac.init(secretKeySpec)
                val resultBytes = mac.doFinal(messageBytes)
                bytesToHex(resultBytes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Each byte becomes two lowercase hex digits, high nibble first; masking with 0xFF turns
         * byte -93 into 163, which gives "a3".
         */
        private fun bytesToHex(bytes: ByteArray): String {
            val hexChars = "0123456789abcdef".toCharArray()
            val result = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                val value = bytes[i].toInt() and 0xFF
                result[i * 2] = hexChars[value ushr 4]
                result[i * 2 + 1] = hexChars[value and 0x0F]
            }
            return String(result)
        }

        /**
         * Optional parts are added only when non-null, each ending with "&", in the fixed order
         * seed, steps, cfg_scale, negative_prompt.
         */
        fun buildQueryString(
            prompt: String,
            ratio: String,
            model: String,
            seed_id: String?,
            steps: String?,
            cfg_scale: String?,
            negative_prompt: String?
        ): String {

            var promptPart = "prompt=$prompt&"
            val ratioPart = "ratio=$ratio&"
            val modelPart = "style=$model&"
            var seedPart = ""
            var stepsPart = ""
            var cfgScalePart = ""
            var negativePromptPart = ""


            if (seed_id != null) {
                seedPart = "seed_id=$seed_id" + "&"
            }

            if (steps != null) {
                stepsPart = "steps=$steps" + "&"
            }

            if (cfg_scale != null) {
                cfgScalePart = "cfg_scale=$cfg_scale" + "&"
            }

            if (negative_prompt != null) {
                negativePromptPart = "negative_prompt=$negative_prompt" + "&"
            }

            // Build the query string
            var queryString = promptPart + ratioPart + modelPart +
                    seedPart + stepsPart + cfgScalePart+negativePromptPart

            Logger.log("---- Last Char : " + queryString.last())

            // The style part always ends with "&", so the built string always ends with "&" and
            // this drops it: prompt "cat", ratio "1:1", style "anime" and no options give
            // "prompt=cat&ratio=1:1&style=anime".
            if (queryString.last().toString() == "&") {
                queryString = queryString.substring(0, queryString.lastIndexOf("&")) + "" + queryString.substring(queryString.lastIndexOf("&") + 1)
            }

            return queryString
        }
    }
}
