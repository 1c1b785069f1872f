// Stand-in for the host platform's bank account service; the module calls none of its members.
package kd.ebg.egf.common.framework.service.acnt;

import kd.ebg.egf.common.annotation.Component;

@Component
public class BankAcntService {
}
