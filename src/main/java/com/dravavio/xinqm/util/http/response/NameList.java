/*
 * Parcelable model of the name-list payload: a NameList holds a list of NameListBean. Each bean
 * holds strings, three nested single-object beans and a list of WenhuahanyiBean entries.
 * Parcelable lets instances travel inside Intents and Bundles. Every class pairs writeToParcel
 * with a protected Parcel constructor that reads the same fields in the same order and types, and
 * exposes a CREATOR that Parcel uses to rebuild instances. Adding, removing or reordering a field
 * means changing both sides the same way; otherwise later reads land on the wrong data.
 */
package com.dravavio.xinqm.util.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NameList implements Parcelable {

    /**
     * Null survives parceling: writeTypedList writes a -1 length for it, and createTypedArrayList
     * turns that back into null rather than an empty list.
     */
    private List<NameListBean> nameList;

    public List<NameListBean> getNameList() {
        return nameList;
    }

    public void setNameList(List<NameListBean> nameList) {
        this.nameList = nameList;
    }

    @Override
    public int describeContents() {
        // Zero says the contents hold no file descriptors, which holds for every class here
        // because they write only strings, ints and nested beans.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the length, then for each element a presence flag and that element's own
        // writeToParcel output. No class names are written, so the reader must supply
        // NameListBean.CREATOR.
        dest.writeTypedList(this.nameList);
    }

    /**
     * Leaves nameList null; a filled instance comes from the setter or from the Parcel
     * constructor.
     */
    public NameList() {
    }

    protected NameList(Parcel in) {
        // Must read exactly what writeToParcel wrote; the element CREATOR builds each NameListBean
        // through its Parcel constructor.
        this.nameList = in.createTypedArrayList(NameListBean.CREATOR);
    }

    /**
     * Android looks this field up by the exact name CREATOR when readParcelable rebuilds a
     * NameList, so it must stay public static final and keep that name.
     */
    public static final Creator<NameList> CREATOR = new Creator<NameList>() {
        @Override
        public NameList createFromParcel(Parcel source) {
            return new NameList(source);
        }

        @Override
        public NameList[] newArray(int size) {
            // Allocates a typed array of the given size, filled with nulls, for Parcel methods
            // that create arrays of this type.
            return new NameList[size];
        }
    };

    /**
     * One name entry. The fields mirror the keys in the sample below: nested objects are held as
     * the inner bean classes and the wenhuahanyi array as a list.
     */
    public static class NameListBean implements Parcelable {
        /**
         * id : 1
         * name : 天枢公司
         * type : 1
         * city : 北京
         * categoryId : 1
         * categoryName : 服饰
         * suffix : 公司
         * zhouyiguaxiang : {"text":"乾为天"}
         * wuxingyuyi : {"text":"五行分三等","jin":"金","mu":"木","shui":"水","huo":"火","tu":"土"}
         * jixiangdu : {"text":"大吉"}
         * wenhuahanyi : [{"id":1,"zi":"天","bihua":"4","wuxing":"金","pinyin":"tiān；shàng","fanti":"天","pianpang":null,"kangxibihua":4,"ziyijieshi":"1.头顶大空；天空：～～蓝蓝|～下，地上。2.自然界：～～炎热|～～变化。3.天气，气候：今～～不大好。4.季节：～～又要冷了。5.神仙居住的地方；天上：飞上了～～。6.阳光：～～太热，出去玩会儿吧。7.迷信指气运或命运：不测之～～。","yongzijieshi":"1.大：～明。2.天然的，非人为的：～～然。"},{"id":2,"zi":"枢","bihua":"8","wuxing":"木","pinyin":"shū","fanti":"樞","pianpang":null,"kangxibihua":10,"ziyijieshi":"门的转轴：～机|事无不可对人言，不当有关～。","yongzijieshi":null}]
         */

        private String id;
        private String name;
        private String type;
        private String city;
        /**
         * Every scalar field here is a String, including ones the sample shows as numbers, such as
         * categoryId, so callers parse them when they need a number.
         */
        private String categoryId;
        private String categoryName;
        private String suffix;
        /**
         * These three nested beans are parceled with writeParcelable, which records each one's
         * class name, unlike the typed list below.
         */
        private ZhouyiguaxiangBean zhouyiguaxiang;
        private WuxingyuyiBean wuxingyuyi;
        private JixiangduBean jixiangdu;
        private List<WenhuahanyiBean> wenhuahanyi;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public ZhouyiguaxiangBean getZhouyiguaxiang() {
            return zhouyiguaxiang;
        }

        public void setZhouyiguaxiang(ZhouyiguaxiangBean zhouyiguaxiang) {
            this.zhouyiguaxiang = zhouyiguaxiang;
        }

        public WuxingyuyiBean getWuxingyuyi() {
            return wuxingyuyi;
        }

        public void setWuxingyuyi(WuxingyuyiBean wuxingyuyi) {
            this.wuxingyuyi = wuxingyuyi;
        }

        public JixiangduBean getJixiangdu() {
            return jixiangdu;
        }

        public void setJixiangdu(JixiangduBean jixiangdu) {
            this.jixiangdu = jixiangdu;
        }

        public List<WenhuahanyiBean> getWenhuahanyi() {
            return wenhuahanyi;
        }

        public void setWenhuahanyi(List<WenhuahanyiBean> wenhuahanyi) {
            this.wenhuahanyi = wenhuahanyi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.type);
            dest.writeString(this.city);
            dest.writeString(this.categoryId);
            dest.writeString(this.categoryName);
            dest.writeString(this.suffix);
            // writeParcelable writes the bean's class name and then its contents, or a null
            // marker, so a missing nested object comes back as null.
            dest.writeParcelable(this.zhouyiguaxiang, flags);
            dest.writeParcelable(this.wuxingyuyi, flags);
            dest.writeParcelable(this.jixiangdu, flags);
            // Must stay last to match the read order in the Parcel constructor; null elements and
            // a null list both round-trip.
            dest.writeTypedList(this.wenhuahanyi);
        }

        public NameListBean() {
        }

        protected NameListBean(Parcel in) {
            // Reads follow the exact sequence of writeToParcel: seven strings, three parcelables,
            // then the typed list.
            this.id = in.readString();
            this.name = in.readString();
            this.type = in.readString();
            this.city = in.readString();
            this.categoryId = in.readString();
            this.categoryName = in.readString();
            this.suffix = in.readString();
            // The bean's own class loader lets readParcelable resolve the class name written above
            // and find its CREATOR.
            this.zhouyiguaxiang = in.readParcelable(ZhouyiguaxiangBean.class.getClassLoader());
            this.wuxingyuyi = in.readParcelable(WuxingyuyiBean.class.getClassLoader());
            this.jixiangdu = in.readParcelable(JixiangduBean.class.getClassLoader());
            this.wenhuahanyi = in.createTypedArrayList(WenhuahanyiBean.CREATOR);
        }

        /**
         * NameList's Parcel constructor passes this to createTypedArrayList, and Android uses it
         * when a bean is parceled on its own.
         */
        public static final Creator<NameListBean> CREATOR = new Creator<NameListBean>() {
            @Override
            public NameListBean createFromParcel(Parcel source) {
                return new NameListBean(source);
            }

            @Override
            public NameListBean[] newArray(int size) {
                return new NameListBean[size];
            }
        };

        /**
         * Wraps a single text value, written and read as one string.
         */
        public static class ZhouyiguaxiangBean implements Parcelable {
            /**
             * text : 乾为天
             */

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.text);
            }

            public ZhouyiguaxiangBean() {
            }

            protected ZhouyiguaxiangBean(Parcel in) {
                this.text = in.readString();
            }

            public static final Creator<ZhouyiguaxiangBean> CREATOR = new Creator<ZhouyiguaxiangBean>() {
                @Override
                public ZhouyiguaxiangBean createFromParcel(Parcel source) {
                    return new ZhouyiguaxiangBean(source);
                }

                @Override
                public ZhouyiguaxiangBean[] newArray(int size) {
                    return new ZhouyiguaxiangBean[size];
                }
            };
        }

        /**
         * Holds six strings, parceled in the order text, jin, mu, shui, huo, tu on both the write
         * side and the read side.
         */
        public static class WuxingyuyiBean implements Parcelable {
            /**
             * text : 五行分三等
             * jin : 金
             * mu : 木
             * shui : 水
             * huo : 火
             * tu : 土
             */

            private String text;
            private String jin;
            private String mu;
            private String shui;
            private String huo;
            private String tu;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getJin() {
                return jin;
            }

            public void setJin(String jin) {
                this.jin = jin;
            }

            public String getMu() {
                return mu;
            }

            public void setMu(String mu) {
                this.mu = mu;
            }

            public String getShui() {
                return shui;
            }

            public void setShui(String shui) {
                this.shui = shui;
            }

            public String getHuo() {
                return huo;
            }

            public void setHuo(String huo) {
                this.huo = huo;
            }

            public String getTu() {
                return tu;
            }

            public void setTu(String tu) {
                this.tu = tu;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.text);
                dest.writeString(this.jin);
                dest.writeString(this.mu);
                dest.writeString(this.shui);
                dest.writeString(this.huo);
                dest.writeString(this.tu);
            }

            public WuxingyuyiBean() {
            }

            /**
             * Must mirror writeToParcel exactly. All six fields are strings, so swapping two reads
             * raises no error and gives, for example, jin the value written for mu.
             */
            protected WuxingyuyiBean(Parcel in) {
                this.text = in.readString();
                this.jin = in.readString();
                this.mu = in.readString();
                this.shui = in.readString();
                this.huo = in.readString();
                this.tu = in.readString();
            }

            public static final Creator<WuxingyuyiBean> CREATOR = new Creator<WuxingyuyiBean>() {
                @Override
                public WuxingyuyiBean createFromParcel(Parcel source) {
                    return new WuxingyuyiBean(source);
                }

                @Override
                public WuxingyuyiBean[] newArray(int size) {
                    return new WuxingyuyiBean[size];
                }
            };
        }

        /**
         * Same shape as ZhouyiguaxiangBean: one text string, written and read on its own.
         */
        public static class JixiangduBean implements Parcelable {
            /**
             * text : 大吉
             */

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.text);
            }

            public JixiangduBean() {
            }

            protected JixiangduBean(Parcel in) {
                this.text = in.readString();
            }

            public static final Creator<JixiangduBean> CREATOR = new Creator<JixiangduBean>() {
                @Override
                public JixiangduBean createFromParcel(Parcel source) {
                    return new JixiangduBean(source);
                }

                @Override
                public JixiangduBean[] newArray(int size) {
                    return new JixiangduBean[size];
                }
            };
        }

        /**
         * One character entry, as in the sample. pianpang is null there, and writeString and
         * readString keep a null as null.
         */
        public static class WenhuahanyiBean implements Parcelable {
            /**
             * id : 1
             * zi : 天
             * bihua : 4
             * wuxing : 金
             * pinyin : tiān；shàng
             * fanti : 天
             * pianpang : null
             * kangxibihua : 4
             * ziyijieshi : 1.头顶大空；天空：～～蓝蓝|～下，地上。2.自然界：～～炎热|～～变化。3.天气，气候：今～～不大好。4.季节：～～又要冷了。5.神仙居住的地方；天上：飞上了～～。6.阳光：～～太热，出去玩会儿吧。7.迷信指气运或命运：不测之～～。
             * yongzijieshi : 1.大：～明。2.天然的，非人为的：～～然。
             */

            private String id;
            private String zi;
            private String bihua;
            private String wuxing;
            private String pinyin;
            private String fanti;
            private String pianpang;
            /**
             * The only primitive field: a new bean has 0 here where the string fields start as
             * null. It is parceled with writeInt and readInt, which must stay at the same position
             * on both sides.
             */
            private int kangxibihua;
            private String ziyijieshi;
            private String yongzijieshi;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getZi() {
                return zi;
            }

            public void setZi(String zi) {
                this.zi = zi;
            }

            public String getBihua() {
                return bihua;
            }

            public void setBihua(String bihua) {
                this.bihua = bihua;
            }

            public String getWuxing() {
                return wuxing;
            }

            public void setWuxing(String wuxing) {
                this.wuxing = wuxing;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getFanti() {
                return fanti;
            }

            public void setFanti(String fanti) {
                this.fanti = fanti;
            }

            public String getPianpang() {
                return pianpang;
            }

            public void setPianpang(String pianpang) {
                this.pianpang = pianpang;
            }

            public int getKangxibihua() {
                return kangxibihua;
            }

            public void setKangxibihua(int kangxibihua) {
                this.kangxibihua = kangxibihua;
            }

            public String getZiyijieshi() {
                return ziyijieshi;
            }

            public void setZiyijieshi(String ziyijieshi) {
                this.ziyijieshi = ziyijieshi;
            }

            public String getYongzijieshi() {
                return yongzijieshi;
            }

            public void setYongzijieshi(String yongzijieshi) {
                this.yongzijieshi = yongzijieshi;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.zi);
                dest.writeString(this.bihua);
                dest.writeString(this.wuxing);
                dest.writeString(this.pinyin);
                dest.writeString(this.fanti);
                dest.writeString(this.pianpang);
                // For the sample's first entry this writes 4 as a raw int, while bihua above
                // travels as the string "4".
                dest.writeInt(this.kangxibihua);
                dest.writeString(this.ziyijieshi);
                dest.writeString(this.yongzijieshi);
            }

            public WenhuahanyiBean() {
            }

            /**
             * Reads the ten fields back in write order; for the sample's first entry, kangxibihua
             * comes back as the int 4 between pianpang and ziyijieshi.
             */
            protected WenhuahanyiBean(Parcel in) {
                this.id = in.readString();
                this.zi = in.readString();
                this.bihua = in.readString();
                this.wuxing = in.readString();
                this.pinyin = in.readString();
                this.fanti = in.readString();
                this.pianpang = in.readString();
                this.kangxibihua = in.readInt();
                this.ziyijieshi = in.readString();
                this.yongzijieshi = in.readString();
            }

            /**
             * NameListBean passes this directly to createTypedArrayList, because writeTypedList
             * stores no class names for list elements.
             */
            public static final Creator<WenhuahanyiBean> CREATOR = new Creator<WenhuahanyiBean>() {
                @Override
                public WenhuahanyiBean createFromParcel(Parcel source) {
                    return new WenhuahanyiBean(source);
                }

                @Override
                public WenhuahanyiBean[] newArray(int size) {
                    return new WenhuahanyiBean[size];
                }
            };
        }
    }
}
