/*
 * The app's language, English or Serbian. Kotlin callers name it AppLanguage; Java callers
 * (notifications, widgets) name it NotificationChannelSpec.
 */
package unnamed

enum class NotificationChannelSpec { ENGLISH, SERBIAN }

typealias AppLanguage = NotificationChannelSpec
