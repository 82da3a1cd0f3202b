package com.geetest.onelogin.operator;

// -1 未知
/**
 * 运营商信息实体类
 *
 */
public class OperatorInfo {

    private String operatorCode;
    private String networkType;

    public String getNetworkType() {
        return networkType;
    }

    // operatorType = -1, networkType = -1

    public OperatorInfo() {
        this.operatorCode = "-1";
        this.networkType = "-1";
    }

    public OperatorInfo(String operatorCode, String networkType) {
        this.operatorCode = operatorCode;
        this.networkType = networkType;
    }

    public String getOperatorName() {
        try {
            switch (operatorCode) {
                case "1":
                    return "CM";
                case "2":
                    return "CU";
                case "3":
                    return "CT";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "unknown";
    }

    @Override
    public String toString() {
        return "operatorType: {\"operatorType\":" + "\"" + operatorCode + "\"" + ", \"networkType\":" + "\"" + networkType
                + "\"" + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorInfo)) {
            return false;
        }
        OperatorInfo operatorInfo = (OperatorInfo) obj;
        return (operatorCode == null ? operatorInfo.operatorCode == null : operatorCode.equals(operatorInfo.operatorCode))
                && (networkType == null ? operatorInfo.networkType == null : networkType.equals(operatorInfo.networkType));
    }

    @Override
    public int hashCode() {
        return (this.operatorCode + this.networkType).hashCode();
    }

}
