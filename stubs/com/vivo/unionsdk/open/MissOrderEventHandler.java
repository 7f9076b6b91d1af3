// Stand-in for the payment SDK's missed-order callback (the real payment service is not rebuilt).
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}
