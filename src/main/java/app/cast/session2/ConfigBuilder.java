/*
 * Collects a type and a timeout through chained setters, each returning this, and then builds a
 * CastConfig.
 */
package app.cast.session2;

public final class ConfigBuilder {
    public int type;
    public int timeout;

    public final ConfigBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public final ConfigBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public final CastConfig build() {
        // A type of 0 counts as unset and is derived from the timeout instead; if no setter was
        // called, defaultTypeFor receives -1.
        if (this.type == 0) {
            this.type = QuestionFooter.defaultTypeFor(timeout);
        }
        return new CastConfig(type, timeout, null);
    }

    public ConfigBuilder() {
        this.type = 0;
        this.timeout = -1;
    }
}
