/*
 * Stand-in for the DCloud uni-app mini program SDK (io.dcloud.feature.sdk.DCSDKInitConfig),
 * written from this project's calls: the options the runtime is initialised with (capsule
 * button, menu font, running in the background). The stand-in only keeps them.
 */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    public final boolean capsule;
    public final String menuDefFontSize;
    public final String menuDefFontColor;
    public final String menuDefFontWeight;
    public final boolean enableBackground;

    private DCSDKInitConfig(Builder b) {
        capsule = b.capsule;
        menuDefFontSize = b.menuDefFontSize;
        menuDefFontColor = b.menuDefFontColor;
        menuDefFontWeight = b.menuDefFontWeight;
        enableBackground = b.enableBackground;
    }

    public static class Builder {
        private boolean capsule = true;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private boolean enableBackground;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            this.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            this.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            this.menuDefFontWeight = weight;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            this.enableBackground = enable;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
