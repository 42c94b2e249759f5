/*
 * Small HTTP file server published as a UPnP LocalDevice. start binds a free port, builds baseUrl
 * from the first IPv4 LAN address, and runs a daemon thread that accepts connections and hands
 * each to a cached thread pool. Each connection serves one GET or HEAD request and is then closed.
 * The decoded request path names a file directly, and the file is sent only if its extension maps
 * to a media type and its canonical path lies under a course download folder. A byte-range request
 * gets 206 with those bytes, any other gets 200 with the whole file. stop closes the socket, which
 * ends the accept loop, and clears baseUrl.
 */
package com.library.widget.cling.dms;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.valrelia.xtjonline.utils.CourseDownloadHelper;
import com.valrelia.xtjonline.utils.ExternalSdCardUtil;

import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.Service;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local media server (DMS): serves the course videos this app downloaded over HTTP so that a renderer
 * on the network can fetch them. A file is reached at {@link #getBaseUrl()} followed by its absolute
 * path; only video, audio and image files inside the app's course download folders are served, with
 * byte ranges for seeking.
 */
public class MediaServer {

    private static final String TAG = "MediaServer";

    /**
     * A ContentDirectory device whose uuid is random per instance, so each MediaServer appears as
     * a new device.
     */
    private final LocalDevice device;
    private final File[] courseFolders;
    private ServerSocket serverSocket;
    private ExecutorService workers;
    private String baseUrl = "";

    public MediaServer(Context context) {
        String name = context.getApplicationInfo().loadLabel(context.getPackageManager()) + " Media Server";
        device = new LocalDevice(new DeviceIdentity("uuid:" + UUID.randomUUID()), new DeviceDetails(name),
                new Service("urn:schemas-upnp-org:service:ContentDirectory:1"));
        // Where CourseDownloadHelper writes course videos: the app's files folder, or its folder on a removable card.
        courseFolders = new File[]{context.getExternalFilesDir("Download/course"),
                new File(ExternalSdCardUtil.INSTANCE.getExternalSdCardPath(context) + CourseDownloadHelper.courseDownloadSubPath)};
    }

    public LocalDevice getDevice() {
        return device;
    }

    /** http://address:port of the running server, or "" before start. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void start() {
        // A second start while running keeps the existing socket and URL.
        if (serverSocket != null) return;
        try {
            // Port 0 lets the system pick a free port, which is read back for baseUrl.
            ServerSocket socket = new ServerSocket(0);
            serverSocket = socket;
            baseUrl = "http://" + lanAddress() + ":" + socket.getLocalPort();
            workers = Executors.newCachedThreadPool();
            Thread acceptor = new Thread(() -> accept(socket), TAG);
            // Daemon, so the accept thread does not keep the process alive.
            acceptor.setDaemon(true);
            acceptor.start();
        } catch (IOException e) {
            // If the socket cannot be opened, serverSocket stays null and start can be called
            // again.
            Log.e(TAG, "start failed", e);
        }
    }

    public synchronized void stop() {
        if (serverSocket == null) return;
        try {
            // Closing makes the blocked accept throw, which ends the accept loop.
            serverSocket.close();
        } catch (IOException ignored) {
        }
        // Refuses new work and interrupts the worker threads.
        workers.shutdownNow();
        serverSocket = null;
        baseUrl = "";
    }

    private void accept(ServerSocket socket) {
        // Read once, so this loop keeps the pool created with its own socket even if stop and
        // start run again.
        ExecutorService pool = workers;
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        // Socket, reader and writer all close on exit, so each connection serves one request.
        // ISO-8859-1 maps each byte to one char, so header bytes pass through unchanged.
        try (Socket s = client;
             BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
             OutputStream out = new BufferedOutputStream(s.getOutputStream())) {
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            String range = null;
            String line;
            // Headers are read up to the blank line. Only Range is kept, matched without regard to
            // case, and a repeated Range keeps the last one.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                if (line.regionMatches(true, 0, "Range:", 0, 6)) range = line.substring(6).trim();
            }
            // "METHOD target HTTP/1.1"; the target may hold unencoded spaces.
            int first = requestLine.indexOf(' ');
            int last = requestLine.lastIndexOf(' ');
            String method = first < 0 ? requestLine : requestLine.substring(0, first);
            boolean head = method.equals("HEAD");
            // last <= first means fewer than two spaces, as in "GET /x" with no version. That
            // case, and any method other than GET or HEAD, gets 405.
            if (last <= first || !(head || method.equals("GET"))) {
                writeStatus(out, "405 Method Not Allowed");
                return;
            }
            // For example, "GET /x/a b.mp4 HTTP/1.1" gives the target "/x/a b.mp4".
            String target = requestLine.substring(first + 1, last);
            int query = target.indexOf('?');
            // The query is dropped and %-escapes are decoded, so "/x/a%20b.mp4?t=1" names the file
            // "/x/a b.mp4".
            File file = new File(Uri.decode(query < 0 ? target : target.substring(0, query)));
            String mime = mimeOf(file.getName());
            // An unknown extension, a missing file, a directory and a file outside the course
            // folders all get the same 404. If canonicalizing throws, the connection closes with
            // no response.
            if (mime == null || !file.isFile() || !inCourseFolder(file)) {
                writeStatus(out, "404 Not Found");
                return;
            }
            long length = file.length();
            long start = 0;
            // end is inclusive. For an empty file it is -1, so a plain request sends
            // Content-Length 0.
            long end = length - 1;
            // A Range that is not in bytes units is ignored, and the whole file is sent with 200.
            boolean partial = range != null && range.startsWith("bytes=");
            if (partial) {
                // Only the first range of a list is served. For example, "bytes=0-99,200-299"
                // serves 0-99.
                String[] bounds = range.substring(6).split(",")[0].split("-", 2);
                try {
                    if (bounds[0].trim().isEmpty()) {
                        // Suffix form: "bytes=-200" on a 1000-byte file gives start 800 and end
                        // 999. A suffix longer than the file starts at 0.
                        start = Math.max(0, length - Long.parseLong(bounds[1].trim()));
                    } else {
                        start = Long.parseLong(bounds[0].trim());
                        if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                            // An end past the file is clipped: "bytes=500-5000" on 1000 bytes
                            // serves 500-999. "bytes=500-" keeps end at 999.
                            end = Math.min(end, Long.parseLong(bounds[1].trim()));
                        }
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // Malformed numbers set start to length, so the check below answers 416.
                    start = length;
                }
                // Also 416 for a start at or past the end, such as "bytes=1000-" on 1000 bytes, or
                // for a reversed range such as "bytes=50-10".
                if (start >= length || start > end) {
                    writeStatus(out, "416 Range Not Satisfiable");
                    return;
                }
            }
            // Content-Length is the inclusive span, so 500-999 gives 500.
            StringBuilder header = new StringBuilder("HTTP/1.1 ")
                    .append(partial ? "206 Partial Content" : "200 OK").append("\r\n")
                    .append("Content-Type: ").append(mime).append("\r\n")
                    .append("Content-Length: ").append(end - start + 1).append("\r\n")
                    .append("Accept-Ranges: bytes\r\n");
            if (partial) {
                header.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
            }
            // Tells the renderer to open a new connection for its next request, which fits the
            // one-request handling.
            header.append("Connection: close\r\n\r\n");
            out.write(header.toString().getBytes(StandardCharsets.ISO_8859_1));
            // HEAD gets the same headers, Content-Length included, but no body.
            if (!head) {
                try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                    raf.seek(start);
                    // Copies in 64 KiB chunks, each capped by what is left of the range, so
                    // nothing past end is sent.
                    byte[] buffer = new byte[64 * 1024];
                    long remaining = end - start + 1;
                    while (remaining > 0) {
                        int n = raf.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                        // If the file shrinks during the copy, the body ends before the stated
                        // Content-Length.
                        if (n < 0) break;
                        out.write(buffer, 0, n);
                        remaining -= n;
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            // The renderer closed the connection.
        }
    }

    private static void writeStatus(OutputStream out, String status) throws IOException {
        // Error replies carry no body, and the connection closes after them.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /** Whether the file, with ".." and links resolved, lies inside one of the course download folders. */
    private boolean inCourseFolder(File file) throws IOException {
        // The canonical path resolves ".." and links before the prefix check. The appended
        // separator stops "/course2" from matching "/course", and the folder itself does not
        // match.
        String path = file.getCanonicalPath();
        for (File folder : courseFolders) {
            // A null folder, as getExternalFilesDir can return, is skipped.
            if (folder != null && path.startsWith(folder.getCanonicalPath() + File.separator)) return true;
        }
        return false;
    }

    /** The media type of a video, audio or image file name; null for anything else. */
    private static String mimeOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // A name with no dot gives an empty extension and so null. Case is ignored, so "A.MP4"
        // maps to video/mp4.
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "mp4":
            case "m4v":
                return "video/mp4";
            case "mkv":
                return "video/x-matroska";
            case "ts":
                return "video/mp2t";
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            case "flv":
                return "video/x-flv";
            case "avi":
                return "video/x-msvideo";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
            case "aac":
                return "audio/mp4";
            case "wav":
                return "audio/wav";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return null;
        }
    }

    /** The first IPv4 address of this device on the local network. */
    private static String lanAddress() {
        try {
            // Interfaces that are down or loopback are skipped. The first IPv4 address on the
            // first remaining interface wins, in the order the system lists them.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "no network address", e);
        }
        // Used when no address is found or listing fails. baseUrl is then reachable only from this
        // device.
        return "127.0.0.1";
    }
}
