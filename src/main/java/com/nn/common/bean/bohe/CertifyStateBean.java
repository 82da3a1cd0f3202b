package com.nn.common.bean.bohe;

/**
 * is_certification "1" = the user passed real-name certification.
 */
public class CertifyStateBean {
    private String is_certification;

    public String is_certification() {
        return is_certification;
    }
}
