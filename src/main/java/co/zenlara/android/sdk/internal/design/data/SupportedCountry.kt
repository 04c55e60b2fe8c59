/*
 * Maps two-letter country codes to the string resource holding each country's display title and a
 * flag drawable, and builds searchable, sorted lists of those countries for a picker. Each enum
 * constant carries only resource ids. Readable titles are resolved later through a Context, so
 * they follow the app's current locale. Code lookup goes through getByCountryCode, which falls
 * back to DEFAULT instead of failing. composeSupportedCountryResources turns every constant into a
 * SupportedCountryResource, filters the list by a search key, and sorts it by title. countryCode
 * gives back the code that getByCountryCode accepts, so a constant survives a round trip through
 * its string form.
 */
package co.zenlara.android.sdk.internal.design.data

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.zenlara.android.sdk.internal.design.R

/**
 * Each constant holds two compile-time resource ids: countryTitleId for its localized name and
 * countryDrawableId for its flag. The annotations let lint check that callers pass these ids to
 * the matching resource APIs. The ids are plain Ints and are not valid across different builds of
 * the R class, so persist the constant's name or countryCode() rather than either id.
 */
enum class SupportedCountry(@StringRes val countryTitleId: Int, @DrawableRes val countryDrawableId: Int) {
    /**
     * Constants are declared in alphabetical order of their names, and values() returns them in
     * this order. Each entry follows one naming pattern: string countryXX and drawable flag_xx_24,
     * using the constant name in upper and lower case. Adding a constant therefore requires both
     * resources in the design module; if either is missing, the R reference fails to compile.
     * Renaming a constant changes what getByCountryCode matches and what countryCode returns.
     */
    AD(countryTitleId = R.string.countryAD, countryDrawableId = R.drawable.flag_ad_24),
    AE(countryTitleId = R.string.countryAE, countryDrawableId = R.drawable.flag_ae_24),
    AF(countryTitleId = R.string.countryAF, countryDrawableId = R.drawable.flag_af_24),
    AG(countryTitleId = R.string.countryAG, countryDrawableId = R.drawable.flag_ag_24),
    AI(countryTitleId = R.string.countryAI, countryDrawableId = R.drawable.flag_ai_24),
    AL(countryTitleId = R.string.countryAL, countryDrawableId = R.drawable.flag_al_24),
    AM(countryTitleId = R.string.countryAM, countryDrawableId = R.drawable.flag_am_24),
    AO(countryTitleId = R.string.countryAO, countryDrawableId = R.drawable.flag_ao_24),
    AR(countryTitleId = R.string.countryAR, countryDrawableId = R.drawable.flag_ar_24),
    AS(countryTitleId = R.string.countryAS, countryDrawableId = R.drawable.flag_as_24),
    AT(countryTitleId = R.string.countryAT, countryDrawableId = R.drawable.flag_at_24),
    AU(countryTitleId = R.string.countryAU, countryDrawableId = R.drawable.flag_au_24),
    AW(countryTitleId = R.string.countryAW, countryDrawableId = R.drawable.flag_aw_24),
    AZ(countryTitleId = R.string.countryAZ, countryDrawableId = R.drawable.flag_az_24),
    BA(countryTitleId = R.string.countryBA, countryDrawableId = R.drawable.flag_ba_24),
    BB(countryTitleId = R.string.countryBB, countryDrawableId = R.drawable.flag_bb_24),
    BD(countryTitleId = R.string.countryBD, countryDrawableId = R.drawable.flag_bd_24),
    BE(countryTitleId = R.string.countryBE, countryDrawableId = R.drawable.flag_be_24),
    BF(countryTitleId = R.string.countryBF, countryDrawableId = R.drawable.flag_bf_24),
    BG(countryTitleId = R.string.countryBG, countryDrawableId = R.drawable.flag_bg_24),
    BH(countryTitleId = R.string.countryBH, countryDrawableId = R.drawable.flag_bh_24),
    BI(countryTitleId = R.string.countryBI, countryDrawableId = R.drawable.flag_bi_24),
    BJ(countryTitleId = R.string.countryBJ, countryDrawableId = R.drawable.flag_bj_24),
    BM(countryTitleId = R.string.countryBM, countryDrawableId = R.drawable.flag_bm_24),
    BO(countryTitleId = R.string.countryBO, countryDrawableId = R.drawable.flag_bo_24),
    BR(countryTitleId = R.string.countryBR, countryDrawableId = R.drawable.flag_br_24),
    BS(countryTitleId = R.string.countryBS, countryDrawableId = R.drawable.flag_bs_24),
    BT(countryTitleId = R.string.countryBT, countryDrawableId = R.drawable.flag_bt_24),
    BW(countryTitleId = R.string.countryBW, countryDrawableId = R.drawable.flag_bw_24),
    BY(countryTitleId = R.string.countryBY, countryDrawableId = R.drawable.flag_by_24),
    BZ(countryTitleId = R.string.countryBZ, countryDrawableId = R.drawable.flag_bz_24),
    CA(countryTitleId = R.string.countryCA, countryDrawableId = R.drawable.flag_ca_24),
    CD(countryTitleId = R.string.countryCD, countryDrawableId = R.drawable.flag_cd_24),
    CF(countryTitleId = R.string.countryCF, countryDrawableId = R.drawable.flag_cf_24),
    CG(countryTitleId = R.string.countryCG, countryDrawableId = R.drawable.flag_cg_24),
    CH(countryTitleId = R.string.countryCH, countryDrawableId = R.drawable.flag_ch_24),
    CI(countryTitleId = R.string.countryCI, countryDrawableId = R.drawable.flag_ci_24),
    CK(countryTitleId = R.string.countryCK, countryDrawableId = R.drawable.flag_ck_24),
    CL(countryTitleId = R.string.countryCL, countryDrawableId = R.drawable.flag_cl_24),
    CM(countryTitleId = R.string.countryCM, countryDrawableId = R.drawable.flag_cm_24),
    CN(countryTitleId = R.string.countryCN, countryDrawableId = R.drawable.flag_cn_24),
    CO(countryTitleId = R.string.countryCO, countryDrawableId = R.drawable.flag_co_24),
    CR(countryTitleId = R.string.countryCR, countryDrawableId = R.drawable.flag_cr_24),
    CU(countryTitleId = R.string.countryCU, countryDrawableId = R.drawable.flag_cu_24),
    CV(countryTitleId = R.string.countryCV, countryDrawableId = R.drawable.flag_cv_24),
    CW(countryTitleId = R.string.countryCW, countryDrawableId = R.drawable.flag_cw_24),
    CY(countryTitleId = R.string.countryCY, countryDrawableId = R.drawable.flag_cy_24),
    CZ(countryTitleId = R.string.countryCZ, countryDrawableId = R.drawable.flag_cz_24),
    DE(countryTitleId = R.string.countryDE, countryDrawableId = R.drawable.flag_de_24),
    DJ(countryTitleId = R.string.countryDJ, countryDrawableId = R.drawable.flag_dj_24),
    DK(countryTitleId = R.string.countryDK, countryDrawableId = R.drawable.flag_dk_24),
    DM(countryTitleId = R.string.countryDM, countryDrawableId = R.drawable.flag_dm_24),
    DO(countryTitleId = R.string.countryDO, countryDrawableId = R.drawable.flag_do_24),
    DZ(countryTitleId = R.string.countryDZ, countryDrawableId = R.drawable.flag_dz_24),
    EC(countryTitleId = R.string.countryEC, countryDrawableId = R.drawable.flag_ec_24),
    EE(countryTitleId = R.string.countryEE, countryDrawableId = R.drawable.flag_ee_24),
    EG(countryTitleId = R.string.countryEG, countryDrawableId = R.drawable.flag_eg_24),
    ER(countryTitleId = R.string.countryER, countryDrawableId = R.drawable.flag_er_24),
    ES(countryTitleId = R.string.countryES, countryDrawableId = R.drawable.flag_es_24),
    ET(countryTitleId = R.string.countryET, countryDrawableId = R.drawable.flag_et_24),
    FI(countryTitleId = R.string.countryFI, countryDrawableId = R.drawable.flag_fi_24),
    FJ(countryTitleId = R.string.countryFJ, countryDrawableId = R.drawable.flag_fj_24),
    FK(countryTitleId = R.string.countryFK, countryDrawableId = R.drawable.flag_fk_24),
    FM(countryTitleId = R.string.countryFM, countryDrawableId = R.drawable.flag_fm_24),
    FO(countryTitleId = R.string.countryFO, countryDrawableId = R.drawable.flag_fo_24),
    FR(countryTitleId = R.string.countryFR, countryDrawableId = R.drawable.flag_fr_24),
    GA(countryTitleId = R.string.countryGA, countryDrawableId = R.drawable.flag_ga_24),
    GB(countryTitleId = R.string.countryGB, countryDrawableId = R.drawable.flag_gb_24),
    GD(countryTitleId = R.string.countryGD, countryDrawableId = R.drawable.flag_gd_24),
    GE(countryTitleId = R.string.countryGE, countryDrawableId = R.drawable.flag_ge_24),
    GG(countryTitleId = R.string.countryGG, countryDrawableId = R.drawable.flag_gg_24),
    GH(countryTitleId = R.string.countryGH, countryDrawableId = R.drawable.flag_gh_24),
    GI(countryTitleId = R.string.countryGI, countryDrawableId = R.drawable.flag_gi_24),
    GL(countryTitleId = R.string.countryGL, countryDrawableId = R.drawable.flag_gl_24),
    GM(countryTitleId = R.string.countryGM, countryDrawableId = R.drawable.flag_gm_24),
    GN(countryTitleId = R.string.countryGN, countryDrawableId = R.drawable.flag_gn_24),
    GQ(countryTitleId = R.string.countryGQ, countryDrawableId = R.drawable.flag_gq_24),
    GR(countryTitleId = R.string.countryGR, countryDrawableId = R.drawable.flag_gr_24),
    GT(countryTitleId = R.string.countryGT, countryDrawableId = R.drawable.flag_gt_24),
    GU(countryTitleId = R.string.countryGU, countryDrawableId = R.drawable.flag_gu_24),
    GW(countryTitleId = R.string.countryGW, countryDrawableId = R.drawable.flag_gw_24),
    HK(countryTitleId = R.string.countryHK, countryDrawableId = R.drawable.flag_hk_24),
    HN(countryTitleId = R.string.countryHN, countryDrawableId = R.drawable.flag_hn_24),
    HR(countryTitleId = R.string.countryHR, countryDrawableId = R.drawable.flag_hr_24),
    HT(countryTitleId = R.string.countryHT, countryDrawableId = R.drawable.flag_ht_24),
    HU(countryTitleId = R.string.countryHU, countryDrawableId = R.drawable.flag_hu_24),
    ID(countryTitleId = R.string.countryID, countryDrawableId = R.drawable.flag_id_24),
    IE(countryTitleId = R.string.countryIE, countryDrawableId = R.drawable.flag_ie_24),
    IL(countryTitleId = R.string.countryIL, countryDrawableId = R.drawable.flag_il_24),
    IM(countryTitleId = R.string.countryIM, countryDrawableId = R.drawable.flag_im_24),
    IN(countryTitleId = R.string.countryIN, countryDrawableId = R.drawable.flag_in_24),
    IO(countryTitleId = R.string.countryIO, countryDrawableId = R.drawable.flag_io_24),
    IQ(countryTitleId = R.string.countryIQ, countryDrawableId = R.drawable.flag_iq_24),
    IR(countryTitleId = R.string.countryIR, countryDrawableId = R.drawable.flag_ir_24),
    IS(countryTitleId = R.string.countryIS, countryDrawableId = R.drawable.flag_is_24),
    IT(countryTitleId = R.string.countryIT, countryDrawableId = R.drawable.flag_it_24),
    JE(countryTitleId = R.string.countryJE, countryDrawableId = R.drawable.flag_je_24),
    JM(countryTitleId = R.string.countryJM, countryDrawableId = R.drawable.flag_jm_24),
    JO(countryTitleId = R.string.countryJO, countryDrawableId = R.drawable.flag_jo_24),
    JP(countryTitleId = R.string.countryJP, countryDrawableId = R.drawable.flag_jp_24),
    KE(countryTitleId = R.string.countryKE, countryDrawableId = R.drawable.flag_ke_24),
    KG(countryTitleId = R.string.countryKG, countryDrawableId = R.drawable.flag_kg_24),
    KH(countryTitleId = R.string.countryKH, countryDrawableId = R.drawable.flag_kh_24),
    KI(countryTitleId = R.string.countryKI, countryDrawableId = R.drawable.flag_ki_24),
    KM(countryTitleId = R.string.countryKM, countryDrawableId = R.drawable.flag_km_24),
    KN(countryTitleId = R.string.countryKN, countryDrawableId = R.drawable.flag_kn_24),
    KP(countryTitleId = R.string.countryKP, countryDrawableId = R.drawable.flag_kp_24),
    KR(countryTitleId = R.string.countryKR, countryDrawableId = R.drawable.flag_kr_24),
    KW(countryTitleId = R.string.countryKW, countryDrawableId = R.drawable.flag_kw_24),
    KY(countryTitleId = R.string.countryKY, countryDrawableId = R.drawable.flag_ky_24),
    KZ(countryTitleId = R.string.countryKZ, countryDrawableId = R.drawable.flag_kz_24),
    LA(countryTitleId = R.string.countryLA, countryDrawableId = R.drawable.flag_la_24),
    LB(countryTitleId = R.string.countryLB, countryDrawableId = R.drawable.flag_lb_24),
    LI(countryTitleId = R.string.countryLI, countryDrawableId = R.drawable.flag_li_24),
    LK(countryTitleId = R.string.countryLK, countryDrawableId = R.drawable.flag_lk_24),
    LR(countryTitleId = R.string.countryLR, countryDrawableId = R.drawable.flag_lr_24),
    LS(countryTitleId = R.string.countryLS, countryDrawableId = R.drawable.flag_ls_24),
    LT(countryTitleId = R.string.countryLT, countryDrawableId = R.drawable.flag_lt_24),
    LU(countryTitleId = R.string.countryLU, countryDrawableId = R.drawable.flag_lu_24),
    LV(countryTitleId = R.string.countryLV, countryDrawableId = R.drawable.flag_lv_24),
    LY(countryTitleId = R.string.countryLY, countryDrawableId = R.drawable.flag_ly_24),
    MA(countryTitleId = R.string.countryMA, countryDrawableId = R.drawable.flag_ma_24),
    MC(countryTitleId = R.string.countryMC, countryDrawableId = R.drawable.flag_mc_24),
    MD(countryTitleId = R.string.countryMD, countryDrawableId = R.drawable.flag_md_24),
    ME(countryTitleId = R.string.countryME, countryDrawableId = R.drawable.flag_me_24),
    MG(countryTitleId = R.string.countryMG, countryDrawableId = R.drawable.flag_mg_24),
    MH(countryTitleId = R.string.countryMH, countryDrawableId = R.drawable.flag_mh_24),
    MK(countryTitleId = R.string.countryMK, countryDrawableId = R.drawable.flag_mk_24),
    ML(countryTitleId = R.string.countryML, countryDrawableId = R.drawable.flag_ml_24),
    MM(countryTitleId = R.string.countryMM, countryDrawableId = R.drawable.flag_mm_24),
    MN(countryTitleId = R.string.countryMN, countryDrawableId = R.drawable.flag_mn_24),
    MO(countryTitleId = R.string.countryMO, countryDrawableId = R.drawable.flag_mo_24),
    MP(countryTitleId = R.string.countryMP, countryDrawableId = R.drawable.flag_mp_24),
    MQ(countryTitleId = R.string.countryMQ, countryDrawableId = R.drawable.flag_mq_24),
    MR(countryTitleId = R.string.countryMR, countryDrawableId = R.drawable.flag_mr_24),
    MS(countryTitleId = R.string.countryMS, countryDrawableId = R.drawable.flag_ms_24),
    MT(countryTitleId = R.string.countryMT, countryDrawableId = R.drawable.flag_mt_24),
    MU(countryTitleId = R.string.countryMU, countryDrawableId = R.drawable.flag_mu_24),
    MV(countryTitleId = R.string.countryMV, countryDrawableId = R.drawable.flag_mv_24),
    MW(countryTitleId = R.string.countryMW, countryDrawableId = R.drawable.flag_mw_24),
    MX(countryTitleId = R.string.countryMX, countryDrawableId = R.drawable.flag_mx_24),
    MY(countryTitleId = R.string.countryMY, countryDrawableId = R.drawable.flag_my_24),
    MZ(countryTitleId = R.string.countryMZ, countryDrawableId = R.drawable.flag_mz_24),
    NA(countryTitleId = R.string.countryNA, countryDrawableId = R.drawable.flag_na_24),
    NE(countryTitleId = R.string.countryNE, countryDrawableId = R.drawable.flag_ne_24),
    NF(countryTitleId = R.string.countryNF, countryDrawableId = R.drawable.flag_nf_24),
    NG(countryTitleId = R.string.countryNG, countryDrawableId = R.drawable.flag_ng_24),
    NI(countryTitleId = R.string.countryNI, countryDrawableId = R.drawable.flag_ni_24),
    NL(countryTitleId = R.string.countryNL, countryDrawableId = R.drawable.flag_nl_24),
    NO(countryTitleId = R.string.countryNO, countryDrawableId = R.drawable.flag_no_24),
    NP(countryTitleId = R.string.countryNP, countryDrawableId = R.drawable.flag_np_24),
    NR(countryTitleId = R.string.countryNR, countryDrawableId = R.drawable.flag_nr_24),
    NU(countryTitleId = R.string.countryNU, countryDrawableId = R.drawable.flag_nu_24),
    NZ(countryTitleId = R.string.countryNZ, countryDrawableId = R.drawable.flag_nz_24),
    OM(countryTitleId = R.string.countryOM, countryDrawableId = R.drawable.flag_om_24),
    PA(countryTitleId = R.string.countryPA, countryDrawableId = R.drawable.flag_pa_24),
    PE(countryTitleId = R.string.countryPE, countryDrawableId = R.drawable.flag_pe_24),
    PF(countryTitleId = R.string.countryPF, countryDrawableId = R.drawable.flag_pf_24),
    PG(countryTitleId = R.string.countryPG, countryDrawableId = R.drawable.flag_pg_24),
    PH(countryTitleId = R.string.countryPH, countryDrawableId = R.drawable.flag_ph_24),
    PK(countryTitleId = R.string.countryPK, countryDrawableId = R.drawable.flag_pk_24),
    PL(countryTitleId = R.string.countryPL, countryDrawableId = R.drawable.flag_pl_24),
    PN(countryTitleId = R.string.countryPN, countryDrawableId = R.drawable.flag_pn_24),
    PR(countryTitleId = R.string.countryPR, countryDrawableId = R.drawable.flag_pr_24),
    PS(countryTitleId = R.string.countryPS, countryDrawableId = R.drawable.flag_ps_24),
    PT(countryTitleId = R.string.countryPT, countryDrawableId = R.drawable.flag_pt_24),
    PW(countryTitleId = R.string.countryPW, countryDrawableId = R.drawable.flag_pw_24),
    PY(countryTitleId = R.string.countryPY, countryDrawableId = R.drawable.flag_py_24),
    QA(countryTitleId = R.string.countryQA, countryDrawableId = R.drawable.flag_qa_24),
    RO(countryTitleId = R.string.countryRO, countryDrawableId = R.drawable.flag_ro_24),
    RS(countryTitleId = R.string.countryRS, countryDrawableId = R.drawable.flag_rs_24),
    RU(countryTitleId = R.string.countryRU, countryDrawableId = R.drawable.flag_ru_24),
    RW(countryTitleId = R.string.countryRW, countryDrawableId = R.drawable.flag_rw_24),
    SA(countryTitleId = R.string.countrySA, countryDrawableId = R.drawable.flag_sa_24),
    SB(countryTitleId = R.string.countrySB, countryDrawableId = R.drawable.flag_sb_24),
    SC(countryTitleId = R.string.countrySC, countryDrawableId = R.drawable.flag_sc_24),
    SD(countryTitleId = R.string.countrySD, countryDrawableId = R.drawable.flag_sd_24),
    SE(countryTitleId = R.string.countrySE, countryDrawableId = R.drawable.flag_se_24),
    SG(countryTitleId = R.string.countrySG, countryDrawableId = R.drawable.flag_sg_24),
    SI(countryTitleId = R.string.countrySI, countryDrawableId = R.drawable.flag_si_24),
    SK(countryTitleId = R.string.countrySK, countryDrawableId = R.drawable.flag_sk_24),
    SL(countryTitleId = R.string.countrySL, countryDrawableId = R.drawable.flag_sl_24),
    SM(countryTitleId = R.string.countrySM, countryDrawableId = R.drawable.flag_sm_24),
    SN(countryTitleId = R.string.countrySN, countryDrawableId = R.drawable.flag_sn_24),
    SO(countryTitleId = R.string.countrySO, countryDrawableId = R.drawable.flag_so_24),
    SR(countryTitleId = R.string.countrySR, countryDrawableId = R.drawable.flag_sr_24),
    SS(countryTitleId = R.string.countrySS, countryDrawableId = R.drawable.flag_ss_24),
    ST(countryTitleId = R.string.countryST, countryDrawableId = R.drawable.flag_st_24),
    SV(countryTitleId = R.string.countrySV, countryDrawableId = R.drawable.flag_sv_24),
    SX(countryTitleId = R.string.countrySX, countryDrawableId = R.drawable.flag_sx_24),
    SY(countryTitleId = R.string.countrySY, countryDrawableId = R.drawable.flag_sy_24),
    SZ(countryTitleId = R.string.countrySZ, countryDrawableId = R.drawable.flag_sz_24),
    TC(countryTitleId = R.string.countryTC, countryDrawableId = R.drawable.flag_tc_24),
    TD(countryTitleId = R.string.countryTD, countryDrawableId = R.drawable.flag_td_24),
    TG(countryTitleId = R.string.countryTG, countryDrawableId = R.drawable.flag_tg_24),
    TH(countryTitleId = R.string.countryTH, countryDrawableId = R.drawable.flag_th_24),
    TJ(countryTitleId = R.string.countryTJ, countryDrawableId = R.drawable.flag_tj_24),
    TK(countryTitleId = R.string.countryTK, countryDrawableId = R.drawable.flag_tk_24),
    TM(countryTitleId = R.string.countryTM, countryDrawableId = R.drawable.flag_tm_24),
    TN(countryTitleId = R.string.countryTN, countryDrawableId = R.drawable.flag_tn_24),
    TO(countryTitleId = R.string.countryTO, countryDrawableId = R.drawable.flag_to_24),
    TR(countryTitleId = R.string.countryTR, countryDrawableId = R.drawable.flag_tr_24),
    TT(countryTitleId = R.string.countryTT, countryDrawableId = R.drawable.flag_tt_24),
    TV(countryTitleId = R.string.countryTV, countryDrawableId = R.drawable.flag_tv_24),
    TW(countryTitleId = R.string.countryTW, countryDrawableId = R.drawable.flag_tw_24),
    TZ(countryTitleId = R.string.countryTZ, countryDrawableId = R.drawable.flag_tz_24),
    UA(countryTitleId = R.string.countryUA, countryDrawableId = R.drawable.flag_ua_24),
    UG(countryTitleId = R.string.countryUG, countryDrawableId = R.drawable.flag_ug_24),
    US(countryTitleId = R.string.countryUS, countryDrawableId = R.drawable.flag_us_24),
    UY(countryTitleId = R.string.countryUY, countryDrawableId = R.drawable.flag_uy_24),
    UZ(countryTitleId = R.string.countryUZ, countryDrawableId = R.drawable.flag_uz_24),
    VE(countryTitleId = R.string.countryVE, countryDrawableId = R.drawable.flag_ve_24),
    VI(countryTitleId = R.string.countryVI, countryDrawableId = R.drawable.flag_vi_24),
    VN(countryTitleId = R.string.countryVN, countryDrawableId = R.drawable.flag_vn_24),
    VU(countryTitleId = R.string.countryVU, countryDrawableId = R.drawable.flag_vu_24),
    WS(countryTitleId = R.string.countryWS, countryDrawableId = R.drawable.flag_ws_24),
    YE(countryTitleId = R.string.countryYE, countryDrawableId = R.drawable.flag_ye_24),
    ZA(countryTitleId = R.string.countryZA, countryDrawableId = R.drawable.flag_za_24),
    ZM(countryTitleId = R.string.countryZM, countryDrawableId = R.drawable.flag_zm_24),
    ZW(countryTitleId = R.string.countryZW, countryDrawableId = R.drawable.flag_zw_24);

    /**
     * The companion holds the lookup and list-building helpers, so callers use them without an
     * instance. None of these helpers keeps any state between calls.
     */
    companion object {

        /**
         * This is the fallback that getByCountryCode returns when no constant name matches the
         * given code. Changing it changes the result for every unknown or malformed code passed to
         * that lookup.
         */
        val DEFAULT: SupportedCountry = US

        /**
         * Scans values() in declaration order and compares each constant's name to code, ignoring
         * case, without trimming or other normalisation. Example: "gb" and "Gb" both return GB,
         * while " gb" with a leading space, "GBR" or "XX" match nothing and return DEFAULT (US).
         * Constant names are unique, so at most one constant can match, and the scan order does
         * not change the result. Callers get a valid constant for every input and cannot tell an
         * unknown code from a real "US" request. values() builds a new array on each call, so the
         * lookup is linear in the number of constants.
         */
        fun getByCountryCode(code: String): SupportedCountry {
            return values().firstOrNull { it.name.equals(other = code, ignoreCase = true) } ?: DEFAULT
        }

        /**
         * Builds the picker list from every constant, then keeps the entries whose countryName
         * contains compareKey, ignoring case, and sorts them by countryName. Each call resolves
         * every title through context.getString, so the result follows the resources of that
         * Context's current configuration. Calling it again after a locale change gives the new
         * titles and a new order. The filter runs only after all titles are resolved, so a narrow
         * key does not save any resource lookups.
         */
        fun composeSupportedCountryResources(context: Context, compareKey: String = ""): List<SupportedCountryResource> {
            // This builder starts empty and gets one entry per constant. The filter and sort below
            // each produce a new list instead of changing this one.
            val countries = mutableListOf<SupportedCountryResource>()

            // Iterating values() visits constants in declaration order, which is alphabetical by
            // code and not by title. That order only matters for entries whose titles compare as
            // equal, because sortedBy is stable and keeps those entries in this order.
            for (country in values()) {
                // Pairs the title string resolved here with the constant it came from. Callers can
                // then show the text and still get the enum value back when a row is picked,
                // without a second lookup.
                countries.add(SupportedCountryResource(context.getString(country.countryTitleId), country))
            }

            // The match is a case-insensitive substring test on the resolved title, not on the
            // country code. Example: key "an" keeps titles containing "an", "AN" or "An" anywhere,
            // while a key such as "gb" matches only if some title contains those letters. sortedBy
            // compares titles with String's natural ordering, which goes by UTF-16 character
            // values rather than locale collation. Uppercase letters therefore sort before
            // lowercase ones, and accented first letters sort after plain Z. toMutableList returns
            // a separate list, so changes the caller makes to the result do not affect any other
            // call.
            return countries.filter { supportedCountryResource -> supportedCountryResource.countryName.contains(compareKey, true) }
                .sortedBy { it.countryName }
                .toMutableList()
        }
    }

    /**
     * Returns the constant's name in upper case; for example, GB gives "GB". Every name declared
     * here is already upper case, so the result equals the name. Passing it back to
     * getByCountryCode returns the same constant. uppercase() does not depend on the device
     * locale, so the result stays the same in locales with special casing rules.
     */
    fun countryCode(): String {
        return this.name.uppercase()
    }
}
