package app.welmevo.plugins.sync.nsclientV3;

import app.welmevo.plugins.sync.nsShared.NsHttp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * The Nightscout API v3 as the client uses it: the access token is exchanged for a bearer token
 * (api/v2/authorization), then the status, the collections' last modifications, their documents
 * changed since a time, and the creation and update of documents.
 */
public class NSAndroidClient {
    private final String baseUrl;
    private final String accessToken;
    private String jwt;

    public NSAndroidClient(String baseUrl, String accessToken) {
        this.baseUrl = baseUrl.replaceAll("/+$", "");
        this.accessToken = accessToken;
    }

    public boolean isFor(String baseUrl, String accessToken) {
        return this.baseUrl.equals(baseUrl.replaceAll("/+$", "")) && this.accessToken.equals(accessToken);
    }

    private JSONObject call(String method, String path, JSONObject body) throws IOException, JSONException {
        if (jwt == null) {
            NsHttp auth = NsHttp.request("GET", baseUrl + "/api/v2/authorization/request/" + accessToken,
                    Collections.emptyMap(), null);
            jwt = new JSONObject(auth.body).getString("token");
        }
        Map<String, String> headers = Collections.singletonMap("Authorization", "Bearer " + jwt);
        try {
            NsHttp answer = NsHttp.request(method, baseUrl + path, headers, body == null ? null : body.toString());
            return answer.body.isEmpty() ? new JSONObject() : new JSONObject(answer.body);
        } catch (NsHttp.NsHttpException e) {
            if (e.isUnauthorized()) jwt = null;
            throw e;
        }
    }

    /** The server's status (version, api version, date). */
    public JSONObject getStatus() throws IOException, JSONException {
        return call("GET", "/api/v3/status", null).getJSONObject("result");
    }

    /** The time of the last change of each collection. */
    public JSONObject getLastModified() throws IOException, JSONException {
        return call("GET", "/api/v3/lastModified", null).getJSONObject("result").getJSONObject("collections");
    }

    /** The documents of the collection changed after since (server time), oldest first. */
    public JSONArray getModifiedSince(String collection, long since, int limit) throws IOException, JSONException {
        return call("GET", "/api/v3/" + collection + "/history/" + since + "?limit=" + limit, null)
                .getJSONArray("result");
    }

    /** Creates the document, or finds the one the server already holds; returns its identifier. */
    public String create(String collection, JSONObject document) throws IOException, JSONException {
        return call("POST", "/api/v3/" + collection, document).getString("identifier");
    }

    /** Replaces the document that has this identifier. */
    public void update(String collection, String identifier, JSONObject document) throws IOException, JSONException {
        call("PUT", "/api/v3/" + collection + "/" + identifier, document);
    }
}
