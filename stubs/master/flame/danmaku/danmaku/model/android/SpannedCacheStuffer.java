// Stands in for DanmakuFlameMaster's SpannedCacheStuffer (master.flame.danmaku, not served): the
// stuffer for styled comment text, drawn here as plain text.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends SimpleTextCacheStuffer {
}
