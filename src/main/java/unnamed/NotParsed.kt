/*
 * The outcome of SubscriptionParser.parse when the content held no node it knows; the content may
 * still be a whole config that the raw-config path can use.
 */
package unnamed

object NotParsed
