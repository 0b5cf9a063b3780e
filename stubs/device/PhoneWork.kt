/*
 * Stand-in for the phone's background side, the steps Phone.kt hands on: WorkManager runs on its
 * test driver as the phone's job scheduler, the phone's clock says which work is due, boot
 * broadcasts reach the app's receiver, and the notifications the app posts are printed (channel,
 * id, title, text), as is the work it has enqueued. Steps:
 *   morning HH:MM|off    store the morning forecast setting, as the settings screen would
 *   rain on|off [H-H]    sudden-rain alerts, with quiet hours from H to H
 *   severe on|off        severe-warning alerts
 *   sync on|off          the periodic sync
 *   boot                 send BOOT_COMPLETED and wait for the receiver's work
 *   clock +N(m|h)|HH:MM  move the phone's clock on (the services' clock moves with it)
 *   run                  run the work that is due by the phone's clock, with the network up
 *   work                 print the enqueued work
 * The JVM's own clock can't move, so the phone moves the wall clock the app reads (the default
 * time zone, by the same amount within a day) and counts each work's delay from the phone's time
 * when the work was enqueued. The app's own timers on the JVM clock (its 20-minute forecast cache,
 * the 4-hour rain cooldown) do not move.
 */
package device

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.worker.IxvatoBootReceiver
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler
import standin.ServiceStandIns
import unnamed.AppSettings

object PhoneWork {
    private var offsetMs = 0L
    private val hostZone: TimeZone = TimeZone.getDefault()
    /** Each work's next run time as WorkManager counts it (host time), and the clock's offset then. */
    private val seen = HashMap<UUID, Pair<Long, Long>>()
    private val shown: MutableSet<Notification> = Collections.newSetFromMap(IdentityHashMap())
    private val names = listOf(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST, WorkManagerBackgroundScheduler.WORK_NAME_PERIODIC_WIDGET_SYNC)

    /** The phone's job scheduler, and the notification permission the user granted. */
    fun start(app: IxvatoApp) {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Takes the step if it is one of these; false otherwise. */
    fun step(app: IxvatoApp, step: String, value: String): Boolean {
        val on = value.startsWith("on")
        note(app)
        when (step) {
            "morning" -> settings(app) {
                if (value == "off") it.copy(morningForecastEnabled = false) else it.copy(morningForecastEnabled = true,
                    morningForecastHour = value.substringBefore(':').toInt(), morningForecastMinute = value.substringAfter(':').toInt())
            }
            "rain" -> settings(app) {
                val quiet = value.substringAfter(' ', "").split('-').mapNotNull { it.toIntOrNull() }
                if (quiet.size == 2) it.copy(suddenRain = on, quietStartHour = quiet[0], quietEndHour = quiet[1]) else it.copy(suddenRain = on)
            }
            "severe" -> settings(app) { it.copy(severe = on) }
            "sync" -> settings(app) { it.copy(periodicSyncEnabled = on) }
            "boot" -> boot(app)
            "clock" -> clock(value)
            "run" -> run(app)
            "work" -> Unit
            else -> return false
        }
        note(app)
        printWork(app)
        printNotifications(app)
        return true
    }

    private fun now() = System.currentTimeMillis() + offsetMs

    private fun unfinished(app: IxvatoApp) =
        names.flatMap { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get() }.filter { !it.state.isFinished }

    private fun note(app: IxvatoApp) {
        for (work in unfinished(app)) {
            if (seen[work.id]?.first != work.nextScheduleTimeMillis) seen[work.id] = work.nextScheduleTimeMillis to offsetMs
        }
    }

    /** When the work is due on the phone's clock. */
    private fun dueAt(work: WorkInfo) = seen[work.id]!!.let { (next, offset) -> next + offset }

    private fun settings(app: IxvatoApp, change: (AppSettings) -> AppSettings) = runBlocking {
        app.container.settingsStore.update(change)
    }

    private fun boot(app: IxvatoApp) {
        val intent = Intent(Intent.ACTION_BOOT_COMPLETED)
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val receiver = shadowOf(app).getReceiversForIntent(intent).first { it is IxvatoBootReceiver }
        shadowOf(shadowOf(receiver).originalPendingResult).future.get(30, TimeUnit.SECONDS)
        println("Boot completed")
    }

    private fun clock(value: String) {
        val move = if (value.startsWith("+")) {
            val amount = value.drop(1).dropLast(1).toLong()
            if (value.endsWith("h")) amount * 3_600_000 else amount * 60_000
        } else {
            val time = Instant.ofEpochMilli(now()).atZone(hostZone.toZoneId())
            var target = time.with(LocalTime.parse(value))
            if (!target.isAfter(time)) target = target.plusDays(1)
            Duration.between(time, target).toMillis()
        }
        offsetMs += move
        ServiceStandIns.clock = Clock.offset(Clock.systemUTC(), Duration.ofMillis(offsetMs))
        // Time zones go by whole minutes, so the app's wall clock may be up to half a minute off the phone's.
        val wall = hostZone.getOffset(System.currentTimeMillis()) / 60_000 + (Math.floorMod(Math.round(offsetMs / 60_000.0) + 720, 1440L) - 720).toInt()
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (wall < 0) "-" else "+", abs(wall) / 60, abs(wall) % 60)))
        println("Phone clock: " + format(now()))
    }

    /** Runs each enqueued work whose time has come on the phone's clock, one after another. */
    private fun run(app: IxvatoApp) {
        val manager = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        val due = unfinished(app).filter { it.state == WorkInfo.State.ENQUEUED && dueAt(it) <= now() }
        for (work in due) {
            if (work.periodicityInfo != null) driver.setPeriodDelayMet(work.id) else driver.setInitialDelayMet(work.id)
            driver.setAllConstraintsMet(work.id)
            val deadline = System.currentTimeMillis() + 60_000
            while (manager.getWorkInfoById(work.id).get()?.state == WorkInfo.State.RUNNING && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }
            println("Ran " + work.tags.first { it.contains('.') }.substringAfterLast('.'))
        }
        if (due.isEmpty()) println("No work is due at " + format(now()))
    }

    private fun printWork(app: IxvatoApp) {
        val manager = WorkManager.getInstance(app)
        println("Enqueued work:")
        var none = true
        for (name in names) for (work in manager.getWorkInfosForUniqueWork(name).get().filter { !it.state.isFinished }) {
            none = false
            val worker = work.tags.first { it.contains('.') }.substringAfterLast('.')
            val every = work.periodicityInfo?.let { ", every ${it.repeatIntervalMillis / 60_000} min" } ?: ""
            val network = if (work.constraints.requiredNetworkType != androidx.work.NetworkType.NOT_REQUIRED) ", needs the network" else ""
            println("  $name ($worker): ${work.state}, due ${format((dueAt(work) + 30_000) / 60_000 * 60_000)}$every$network")
        }
        if (none) println("  none")
    }

    private fun printNotifications(app: IxvatoApp) {
        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.filter { shown.add(it.notification) }
        for (it in posted) {
            val extras = it.notification.extras
            println("Notification [${it.notification.channelId} #${it.id}] ${extras.getCharSequence(Notification.EXTRA_TITLE)} | " +
                extras.getCharSequence(Notification.EXTRA_TEXT))
        }
    }

    /** A time on the phone's clock, as its wall clock shows it. */
    private fun format(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = hostZone }.format(Date(ms))
}
