/*
 * Builds the app's one HTTP client: ktor over OkHttp, decoding with the given kotlinx Json. When the
 * system property weather.baseUrl is set, every request (Open-Meteo and Meteoalarm alike) goes to
 * that base URL instead of the real hosts; unset, the real hosts are called.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

const val BASE_URL_PROPERTY = "weather.baseUrl"

fun createHttpClient(json: Json): HttpClient {
    val client = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(json) }
    }
    System.getProperty(BASE_URL_PROPERTY)?.let { base ->
        val target = Url(base)
        client.plugin(HttpSend).intercept { request ->
            request.url.protocol = target.protocol
            request.url.host = target.host
            request.url.port = target.port
            execute(request)
        }
    }
    return client
}
