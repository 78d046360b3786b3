/*
 * Turns subscription content into nodes. The content is a list of share links, one a line, either
 * as plain text or as one base64 block (standard or URL-safe, padding optional). Links of these
 * kinds become nodes: ss, vmess (base64 JSON), vless, trojan, hysteria2 / hy2, tuic, anytls,
 * socks / socks5, http / https; other lines are skipped. Each node gets the id
 * "<subscriptionId>:<index>", its index in the list, and the link's name (the part after #) as
 * details. Content without any such link (a whole Clash YAML or sing-box / Xray JSON config, or
 * anything else) gives NotParsed, which the importer keeps as a raw config when its format is
 * known.
 */
package unnamed

import android.util.Base64
import com.ixrerel.proxy.data.model.ProxyNode
import java.net.URLDecoder
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object SubscriptionParser {
    /** The share-link schemes that become nodes. */
    val knownTypes = setOf("ss", "vmess", "vless", "trojan", "hysteria2", "hy2", "tuic", "anytls", "socks", "socks5", "http", "https")

    fun parse(text: String, subscriptionId: String): Any {
        val content = text.trim()
        val lines = (if (content.contains("://")) content else decodeBase64(content) ?: content)
            .lines().map { it.trim() }.filter { it.isNotEmpty() }
        val nodes = ArrayList<ProxyNode>()
        for (line in lines) {
            val link = runCatching { Link.of(line) }.getOrNull() ?: continue
            val node = runCatching { toNode(link, "$subscriptionId:${nodes.size}", nodes.size) }.getOrNull() ?: continue
            nodes.add(node)
        }
        return if (nodes.isEmpty()) NotParsed else ParsedNodes(nodes)
    }

    private fun toNode(link: Link, id: String, index: Int): ProxyNode? {
        val q = link.query
        return when (link.scheme) {
            "ss" -> shadowsocks(link, id, index)
            "vmess" -> vmess(link.raw, id, index)
            "vless" -> node(
                id, index, link.name, ProxyProtocol.VLESS, link.host, link.port,
                uuid = link.user, flow = q["flow"]?.takeIf { it.isNotEmpty() },
                security = q["security"], q = q
            )
            "trojan" -> node(
                id, index, link.name, ProxyProtocol.TROJAN, link.host, link.port,
                password = link.user, security = q["security"] ?: "tls", q = q
            )
            "hysteria2", "hy2" -> node(
                id, index, link.name, ProxyProtocol.HYSTERIA2, link.host, link.port,
                password = listOfNotNull(link.user, link.password).joinToString(":"), security = "tls", q = q,
                obfsPassword = q["obfs-password"],
                upMbps = q["upmbps"]?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull(),
                downMbps = q["downmbps"]?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
            )
            "tuic" -> node(
                id, index, link.name, ProxyProtocol.TUIC, link.host, link.port,
                uuid = link.user, password = link.password, security = "tls", q = q,
                congestionController = q["congestion_control"], udpRelayMode = q["udp_relay_mode"]
            )
            "anytls" -> node(
                id, index, link.name, ProxyProtocol.ANYTLS, link.host, link.port,
                password = link.user, security = "tls", q = q
            )
            "socks", "socks5" -> {
                // The user part is either user:password or that pair in base64.
                val pair = if (link.user != null && link.password == null) decodeBase64(link.user) ?: link.user else null
                node(
                    id, index, link.name, ProxyProtocol.SOCKS, link.host, link.port,
                    username = pair?.substringBefore(':') ?: link.user,
                    password = if (pair != null) pair.substringAfter(':', "").ifEmpty { null } else link.password,
                    q = q
                )
            }
            "http", "https" -> node(
                id, index, link.name, ProxyProtocol.HTTP, link.host, link.port,
                username = link.user, password = link.password,
                security = if (link.scheme == "https") "tls" else null, q = q
            )
            else -> null
        }
    }

    /**
     * ss://BASE64(method:password)@host:port, or the older ss://BASE64(method:password@host:port);
     * a plugin comes as plugin=name;key=value;... in the query.
     */
    private fun shadowsocks(link: Link, id: String, index: Int): ProxyNode? {
        val method: String
        val password: String
        val host: String
        val port: Int
        if (link.hostPort.isNotEmpty() && link.user != null) {
            val credentials = if (link.password != null) "${link.user}:${link.password}" else decodeBase64(link.user) ?: return null
            method = credentials.substringBefore(':')
            password = credentials.substringAfter(':')
            host = link.host
            port = link.port
        } else {
            val whole = decodeBase64(link.body) ?: return null
            val inner = Link("ss://$whole")
            method = inner.user ?: return null
            password = inner.password ?: return null
            host = inner.host
            port = inner.port
        }
        val pluginParts = link.query["plugin"]?.split(';')
        val pluginOptions = LinkedHashMap<String, String>()
        pluginParts?.drop(1)?.forEach { part ->
            if (part.isNotEmpty()) pluginOptions[part.substringBefore('=')] = part.substringAfter('=', "")
        }
        return node(
            id, index, link.name, ProxyProtocol.SHADOWSOCKS, host, port,
            password = password, cipher = method, q = emptyMap(),
            plugin = pluginParts?.firstOrNull()?.takeIf { it.isNotEmpty() }, pluginOptions = pluginOptions
        )
    }

    /**
     * vmess://BASE64 of a JSON object with add, port, id, aid, scy, net, host, path, tls, sni,
     * alpn, fp and the name in ps.
     */
    private fun vmess(raw: String, id: String, index: Int): ProxyNode? {
        val json = decodeBase64(raw.substringAfter("://").substringBefore('#')) ?: return null
        val obj = Json.parseToJsonElement(json) as? JsonObject ?: return null
        val v = obj.mapValues { (_, value) -> (value as? JsonPrimitive)?.content ?: "" }
        val q = HashMap<String, String>()
        v["net"]?.let { q["type"] = it }
        v["host"]?.let { q["host"] = it }
        v["path"]?.let { q["path"] = it; q["serviceName"] = it }
        v["sni"]?.let { q["sni"] = it }
        v["alpn"]?.let { q["alpn"] = it }
        v["fp"]?.let { q["fp"] = it }
        if (v["type"] == "http") q["headerType"] = "http"
        return node(
            id, index, v["ps"].orEmpty(), ProxyProtocol.VMESS, v["add"] ?: return null, v["port"]?.toIntOrNull() ?: return null,
            uuid = v["id"], vmessCipher = v["scy"]?.ifEmpty { null } ?: "auto", alterId = v["aid"]?.toIntOrNull() ?: 0,
            security = v["tls"], q = q
        )
    }

    /**
     * Builds a node; TLS, reality and the transport come from the link's query (security, sni,
     * alpn, fp, allowInsecure / insecure, pbk, sid, type, host, path, serviceName).
     */
    private fun node(
        id: String, index: Int, name: String, protocol: ProxyProtocol, server: String, port: Int,
        username: String? = null, password: String? = null, uuid: String? = null, cipher: String? = null,
        vmessCipher: String? = null, alterId: Int? = null, flow: String? = null, security: String? = null, q: Map<String, String>,
        plugin: String? = null, pluginOptions: Map<String, String> = emptyMap(), obfsPassword: String? = null,
        upMbps: Double? = null, downMbps: Double? = null, congestionController: String? = null, udpRelayMode: String? = null
    ): ProxyNode? {
        if (server.isEmpty() || port !in 1..65535) return null
        val sec = security?.lowercase(Locale.ROOT)
        val tls = sec == "tls" || sec == "reality" || sec == "xtls"
        val insecure = (q["allowInsecure"] ?: q["insecure"] ?: q["allow_insecure"])?.let { it == "1" || it == "true" }
        val reality = if (sec == "reality" && q["pbk"] != null) ProxyNode.RealityParams(q["pbk"], q["sid"]) else null
        val transport = when (q["type"]?.lowercase(Locale.ROOT)) {
            "ws" -> "ws"
            "grpc" -> "grpc"
            "http", "h2" -> "http"
            "quic" -> "quic"
            else -> if (q["headerType"] == "http") "http" else null
        }
        val hostValue = q["host"]?.takeIf { it.isNotEmpty() }
        val headers = if (transport == "ws" && hostValue != null) mapOf("Host" to hostValue) else null
        val hostList = if (transport == "http" && hostValue != null) hostValue.split(',').map { it.trim() } else null
        return ProxyNode(
            id, index, name, protocol, server, port, hostList,
            username, password, uuid, cipher, vmessCipher, alterId, flow,
            tls, q["sni"]?.ifEmpty { null } ?: q["peer"], insecure, null,
            q["alpn"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null }, q["fp"]?.ifEmpty { null },
            reality, transport, q["path"]?.ifEmpty { null }, headers,
            if (transport == "grpc") q["serviceName"] ?: q["path"] else null, if (transport == "http") q["path"] else null,
            plugin, pluginOptions, null, obfsPassword, upMbps, downMbps,
            congestionController, udpRelayMode, null, null, null, null
        )
    }

    private fun decodeBase64(text: String): String? {
        val compact = text.filterNot { it.isWhitespace() }
        if (compact.isEmpty()) return null
        for (flags in intArrayOf(Base64.DEFAULT, Base64.URL_SAFE)) {
            val bytes = runCatching { Base64.decode(compact, flags) }.getOrNull() ?: continue
            val decoded = String(bytes, Charsets.UTF_8)
            if (decoded.isNotEmpty() && decoded.none { it == '\uFFFD' || (it < ' ' && it != '\n' && it != '\r' && it != '\t') }) {
                return decoded
            }
        }
        return null
    }

    /**
     * One share link cut into its parts: scheme://user:password@host:port/path?query#name, with
     * the percent escapes of user, password, query values and name decoded.
     */
    private class Link(val raw: String) {
        val scheme = raw.substringBefore("://").lowercase(Locale.ROOT)
        val name = decode(raw.substringAfter('#', ""))
        val body = raw.substringAfter("://").substringBefore('#')
        private val beforeQuery = body.substringBefore('?')
        val query: Map<String, String> = body.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        private val authority = beforeQuery.substringBefore('/')
        private val userInfo = if (authority.contains('@')) authority.substringBeforeLast('@') else null
        val user = userInfo?.substringBefore(':')?.let { decode(it) }
        val password = userInfo?.takeIf { it.contains(':') }?.substringAfter(':')?.let { decode(it) }
        val hostPort = if (authority.contains('@')) authority.substringAfterLast('@') else ""
        val host = hostPort.substringBeforeLast(':').removePrefix("[").removeSuffix("]")
        val port = hostPort.substringAfterLast(':', "").toIntOrNull() ?: 0

        companion object {
            fun of(line: String): Link? = if (line.contains("://")) Link(line) else null
        }
    }

    private fun decode(text: String): String = runCatching { URLDecoder.decode(text.replace("+", "%2B"), "UTF-8") }.getOrDefault(text)
}
