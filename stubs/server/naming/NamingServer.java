/*
 * Stand-in for the naming app's back end, which cannot be had here. It serves the ten calls of
 * util/http/HttpService on loopback, from the small data file naming-data.json beside it, and keeps
 * its orders and names in memory. Start it with the README's command, or from a test with start().
 */
package naming;

import com.dravavio.xinqm.config.WeChatConfig;
import com.dravavio.xinqm.util.http.response.CityList;
import com.dravavio.xinqm.util.http.response.Dictionary;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;
import com.dravavio.xinqm.util.http.response.NameDetail;
import com.dravavio.xinqm.util.http.response.NameList;
import com.dravavio.xinqm.util.http.response.OrderBean;
import com.dravavio.xinqm.util.http.response.OrderList;
import com.dravavio.xinqm.util.http.response.Pay;
import com.dravavio.xinqm.util.http.response.SuffixList;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NamingServer {

    /** The fields createOrder needs; a shop also needs its suffix. */
    private static final String[] ORDER_FIELDS = {"type", "cityId", "cityName", "categoryId", "categoryName", "number",
            "ownerName", "ownerBirthdayDate", "ownerBirthdayTime", "phone"};
    private static final String WUXING = "金木水火土";

    /** The shape of naming-data.json. */
    static class Data {
        List<CityList.CityListBean> cities;
        Map<String, List<IndustryCatagory.CategoryListBeanX>> categories;
        List<SuffixList.SuffixListBean> suffixes;
        List<Dictionary.ResultBean> dictionary;
        String price;
        String partnerId;
        String payKey;
        int namesPerBatch;
        List<NameList.NameListBean.WenhuahanyiBean> characters;
        List<String> zhouyiguaxiang;
        List<String> jixiangdu;
        List<String> wuxingyuyi;
        List<String> comments;
    }

    /** A call's failure, answered with its code and message. */
    static class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Call {
        Object answer(Map<String, String> params) throws Refusal;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Data data;
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final Map<String, NameDetail> names = new HashMap<>();
    private HttpServer server;

    public NamingServer(Path dataFile) throws IOException {
        data = gson.fromJson(Files.readString(dataFile), Data.class);
    }

    /** Serves on 127.0.0.1 at the port given, with the data file of stubs/server. */
    public static NamingServer start(int port) throws IOException {
        NamingServer namingServer = new NamingServer(Path.of("stubs/server/naming-data.json"));
        namingServer.listen(port);
        return namingServer;
    }

    /** Takes its port from the app's base_url setting. */
    public static void main(String[] args) throws IOException {
        String strings = Files.readString(Path.of("src/main/res/values/strings.xml"));
        Matcher matcher = Pattern.compile("name=\"base_url\">http://127\\.0\\.0\\.1:(\\d+)/").matcher(strings);
        if (!matcher.find()) {
            throw new IllegalStateException("base_url of strings.xml names no port on 127.0.0.1");
        }
        start(Integer.parseInt(matcher.group(1)));
        System.out.println("naming server on http://127.0.0.1:" + matcher.group(1) + "/");
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/api/city/getCityList", params -> {
            CityList cityList = new CityList();
            cityList.setCityList(data.cities);
            return cityList;
        });
        route("/api/category/getCategoryList", params -> {
            List<IndustryCatagory.CategoryListBeanX> groups = data.categories.get(params.get("type"));
            if (groups == null) {
                throw new Refusal("1001", "未知的起名类型");
            }
            IndustryCatagory industryCatagory = new IndustryCatagory();
            industryCatagory.setCategoryList(groups);
            return industryCatagory;
        });
        route("/api/suffix/getSuffixList", params -> {
            SuffixList suffixList = new SuffixList();
            suffixList.setSuffixList(data.suffixes);
            return suffixList;
        });
        route("/api/dictionary/getDictionary", params -> {
            Dictionary dictionary = new Dictionary();
            dictionary.setResult(data.dictionary);
            return dictionary;
        });
        route("/api/order/createOrder", this::createOrder);
        route("/api/order/pay", this::pay);
        route("/api/order/queryOrder", params -> {
            order(params).put("paid", "true");
            return new HashMap<>();
        });
        route("/api/order/getOrderList", this::getOrderList);
        route("/api/name/getNameList", this::getNameList);
        route("/api/name/getName", params -> {
            NameDetail nameDetail = names.get(params.get("nameId"));
            if (nameDetail == null) {
                throw new Refusal("1005", "名字不存在");
            }
            return nameDetail;
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, Call call) {
        server.createContext(path, exchange -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object answer = call.answer(params(exchange));
                reply.put("responseCode", "0");
                reply.put("responseMessage", "成功");
                reply.put("responseData", answer);
            } catch (Refusal refusal) {
                reply.put("responseCode", refusal.code);
                reply.put("responseMessage", refusal.getMessage());
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** The query of a GET, or the form of a POST. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private Map<String, String> order(Map<String, String> params) throws Refusal {
        Map<String, String> order = orders.get(params.get("orderId"));
        if (order == null) {
            throw new Refusal("1003", "订单不存在");
        }
        return order;
    }

    private Object createOrder(Map<String, String> params) throws Refusal {
        for (String field : ORDER_FIELDS) {
            if (params.getOrDefault(field, "").isEmpty()) {
                throw new Refusal("1002", "缺少订单信息：" + field);
            }
        }
        if ("merchant".equals(params.get("type")) && params.getOrDefault("suffix", "").isEmpty()) {
            throw new Refusal("1002", "缺少订单信息：suffix");
        }
        Map<String, String> order = new HashMap<>(params);
        String id = String.valueOf(orders.size() + 1);
        order.put("id", id);
        order.put("orderNo", String.format("QM%08d", Integer.parseInt(id)));
        order.put("price", data.price);
        order.put("paid", "false");
        orders.put(id, order);
        OrderBean orderBean = new OrderBean();
        orderBean.setId(id);
        orderBean.setPrice(data.price);
        return orderBean;
    }

    private Object pay(Map<String, String> params) throws Refusal {
        Map<String, String> order = order(params);
        Pay pay = new Pay();
        if ("alipay".equals(params.get("payType"))) {
            Pay.AlipayBean alipayBean = new Pay.AlipayBean();
            alipayBean.setOrderInfo("out_trade_no=" + order.get("orderNo") + "&total_amount=" + order.get("price")
                    + "&subject=" + URLEncoder.encode(subject(order), StandardCharsets.UTF_8));
            pay.setAlipay(alipayBean);
        } else if ("weChatPay".equals(params.get("payType"))) {
            Pay.WeChatPayBean weChatPayBean = new Pay.WeChatPayBean();
            weChatPayBean.setAppId(WeChatConfig.APPID);
            weChatPayBean.setPartnerId(data.partnerId);
            weChatPayBean.setPrepayId("prepay" + order.get("orderNo"));
            weChatPayBean.setPackageValue("Sign=WXPay");
            weChatPayBean.setNonceStr(UUID.randomUUID().toString().replace("-", ""));
            weChatPayBean.setTimeStamp(String.valueOf(System.currentTimeMillis() / 1000));
            weChatPayBean.setSign(md5("appid=" + weChatPayBean.getAppId() + "&noncestr=" + weChatPayBean.getNonceStr()
                    + "&package=" + weChatPayBean.getPackageValue() + "&partnerid=" + weChatPayBean.getPartnerId()
                    + "&prepayid=" + weChatPayBean.getPrepayId() + "&timestamp=" + weChatPayBean.getTimeStamp()
                    + "&key=" + data.payKey));
            pay.setWeChatPay(weChatPayBean);
        } else {
            throw new Refusal("1004", "不支持的支付方式");
        }
        return pay;
    }

    private static String subject(Map<String, String> order) {
        return order.get("cityName") + order.get("categoryName") + ("company".equals(order.get("type")) ? "公司起名" : "店铺起名");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object getOrderList(Map<String, String> params) {
        List<OrderList.OrderListBean> list = new ArrayList<>();
        for (Map<String, String> order : orders.values()) {
            if (order.get("phone").equals(params.get("phone")) && order.get("paid").equals("true")) {
                OrderList.OrderListBean bean = new OrderList.OrderListBean();
                bean.setId(order.get("id"));
                bean.setOrderNo(order.get("orderNo"));
                bean.setCategoryName(order.get("categoryName"));
                bean.setType(order.get("type"));
                list.add(bean);
            }
        }
        OrderList orderList = new OrderList();
        orderList.setOrderList(list);
        return orderList;
    }

    /** A fresh batch of names for a paid order, each of the order's number of characters. */
    private Object getNameList(Map<String, String> params) throws Refusal {
        Map<String, String> order = order(params);
        if (!order.get("paid").equals("true")) {
            throw new Refusal("1006", "订单未支付");
        }
        List<NameList.NameListBean> batch = new ArrayList<>();
        for (int n = 0; n < data.namesPerBatch; n++) {
            NameDetail name = makeName(order);
            names.put(name.getId(), name);
            batch.add(name);
        }
        NameList nameList = new NameList();
        nameList.setNameList(batch);
        return nameList;
    }

    private NameDetail makeName(Map<String, String> order) {
        List<NameList.NameListBean.WenhuahanyiBean> characters = new ArrayList<>(data.characters);
        Collections.shuffle(characters, random);
        characters = new ArrayList<>(characters.subList(0, Integer.parseInt(order.get("number"))));
        StringBuilder zi = new StringBuilder();
        int[] count = new int[WUXING.length()];
        for (NameList.NameListBean.WenhuahanyiBean character : characters) {
            zi.append(character.getZi());
            count[WUXING.indexOf(character.getWuxing())]++;
        }
        NameList.NameListBean.WuxingyuyiBean wuxingyuyi = new NameList.NameListBean.WuxingyuyiBean();
        wuxingyuyi.setJin(String.valueOf(count[0] * 100 / characters.size()));
        wuxingyuyi.setMu(String.valueOf(count[1] * 100 / characters.size()));
        wuxingyuyi.setShui(String.valueOf(count[2] * 100 / characters.size()));
        wuxingyuyi.setHuo(String.valueOf(count[3] * 100 / characters.size()));
        wuxingyuyi.setTu(String.valueOf(count[4] * 100 / characters.size()));
        wuxingyuyi.setText(pick(data.wuxingyuyi));
        NameList.NameListBean.ZhouyiguaxiangBean zhouyiguaxiang = new NameList.NameListBean.ZhouyiguaxiangBean();
        zhouyiguaxiang.setText(pick(data.zhouyiguaxiang));
        NameList.NameListBean.JixiangduBean jixiangdu = new NameList.NameListBean.JixiangduBean();
        jixiangdu.setText(pick(data.jixiangdu));

        NameDetail name = new NameDetail();
        name.setId(String.valueOf(names.size() + 1));
        name.setName(zi.toString());
        name.setType(order.get("type"));
        name.setCity(order.get("cityName"));
        name.setCategoryId(order.get("categoryId"));
        name.setCategoryName(order.get("categoryName"));
        name.setSuffix(order.getOrDefault("suffix", ""));
        name.setZhouyiguaxiang(zhouyiguaxiang);
        name.setWuxingyuyi(wuxingyuyi);
        name.setJixiangdu(jixiangdu);
        name.setWenhuahanyi(characters);
        name.setComment(pick(data.comments));
        return name;
    }

    private String pick(List<String> texts) {
        return texts.get(random.nextInt(texts.size()));
    }
}
