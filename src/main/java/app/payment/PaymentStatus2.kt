/*
 * Moshi maps each JSON string code, such as "9000", to its constant through the aliased Json name;
 * each constant carries a message.
 */
package app.payment

import com.squareup.moshi.Json as q_2

enum class PaymentStatus2(val message:String) {
    @q_2(name = "9000")
    A9000("订单支付成功"),

    @q_2(name = "8000")
    A8000("正在处理中"),

    @q_2(name = "5000")
    A5000("重复请求"),

    @q_2(name = "4000")
    A4000("订单支付失败"),

    @q_2(name = "6001")
    A6001("用户中途取消"),

    @q_2(name = "6002")
    A6002("网络连接出错"),

    @q_2(name = "6004")
    A6004("支付结果未知")
}
