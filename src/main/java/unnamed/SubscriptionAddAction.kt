/*
 * The add dialog's submit, the PairCallback that MultiTask's default branch hands the dialog's two
 * fields: a name and a URL or content (both trimmed). A subscription URL (one http or https
 * address) is downloaded with EqualityPolicy.fetch and imported through importSubscription with
 * its URL and usage figures; without a typed name it takes the Content-Disposition file name, else
 * the default one. A failed download shows subs_fetch_failed. Anything else, an empty field
 * included, is imported as content as before, and importSubscription reports the outcome.
 */
package unnamed

import com.ixrerel.proxy.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class SubscriptionAddAction(private val viewModel: ProxyOwner) : PairCallback {
    override fun accept(first: String, second: String) {
        val typed = first.trim().ifEmpty { null }
        val text = second.trim()
        if (!URL.matches(text)) {
            viewModel.importSubscription(typed ?: viewModel.getString(R.string.subs_new_name), "", text, null)
            return
        }
        viewModel.viewModelScope.launch {
            try {
                val fetched = EqualityPolicy.instance0.fetch(text) as FetchResult
                viewModel.importSubscription(
                    typed ?: fetched.name ?: viewModel.getString(R.string.subs_new_name), text, fetched.body,
                    SubscriptionUserInfo(fetched.upload, fetched.download, fetched.total, fetched.expire)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.lastError.value = viewModel.formatString(R.string.subs_fetch_failed, text, e.message.orEmpty())
            }
        }
    }

    private companion object {
        val URL = Regex("https?://\\S+", RegexOption.IGNORE_CASE)
    }
}
