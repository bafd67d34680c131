/*
 * Three-level tree of named nodes read from JSON: a province holds a list of CityBean, each city
 * holds a list of AreaBean, and only the area level carries an id besides its name.
 */
package com.lanterex.timeoftheark.bean;

import java.util.List;

/**
 * One province of the address picker data: its cities, and each city's areas.
 */
public class JsonBean {
    private String name;
    /**
     * Null when the source has no city array; walking the tree needs a null check at this level
     * and again at area.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    // 选择器显示的文字
    public String getPickerViewText() {
        return name;
    }

    /**
     * Static nested classes, so a JSON library can build them without an enclosing JsonBean
     * instance.
     */
    public static class CityBean {
        private String name;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        public static class AreaBean {
            private String name;
            private String areaId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }
        }
    }
}
