/*
 * DNS cache on top of LruDnsCache that also files extra records under questions of their own.
 * store and onRecord gather matching records from response sections into a map keyed by a question
 * derived from each record. cacheRecordSets then turns each group into an authoritative response
 * copied from the received one and puts it into the inherited entries map. store runs after the
 * superclass store and scans the answer, authority and additional sections with no suffix.
 * onRecord scans the authority and additional sections and also accepts names matching a given
 * suffix.
 */
package com.github.io;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.minidns.dnsname.DnsName;

public class DnsRecordCache extends LruDnsCache {

    public DnsRecordCache() {
        // The default capacity of 512 is passed on to the superclass.
        this(512);
    }

    public DnsRecordCache(int size) {
        super(size);
    }

    public DnsRecordCache(int size, long max) {
        super(size, max);
    }

    private void collectRecords(Map<DnsMessage, List<DnsRecord<? extends RecordData>>> map, DnsMessage questionWAskedAbout,
                                List<DnsRecord<? extends RecordData>> records, DnsName dnsSuffix) {
        for (DnsRecord<? extends RecordData> r : records) {
            if (matchesRecord(r, questionWAskedAbout.getQuestion(), dnsSuffix)) {
                // Each record supplies its own question builder; records that return null are
                // skipped.
                DnsMessage.Builder questionB = r.getQuestionKey();
                if (questionB == null) {
                    continue;
                }
                questionB.copyFrom(questionWAskedAbout);
                questionB.setAdditionalSection(questionWAskedAbout.additionalSection);
                DnsMessage questionAsked = questionB.build();
                if (questionAsked.equals(questionWAskedAbout))
                    // A record whose question is the one being cached is not stored again under it.
                    continue;

                // Records that yield equal keys are grouped in one list, in the order they are
                // met.
                List<DnsRecord<? extends RecordData>> collectedRecordsForQuestion = map.get(questionAsked);
                if (collectedRecordsForQuestion == null) {
                    collectedRecordsForQuestion = new LinkedList<>();
                    map.put(questionAsked, collectedRecordsForQuestion);
                }

                collectedRecordsForQuestion.add(r);
            }
        }
    }

    private void cacheRecordSets(DnsQueryResult message, Map<DnsMessage, List<DnsRecord<? extends RecordData>>> recordSets) {
        DnsMessage question = message.response;
        for (Map.Entry<DnsMessage, List<DnsRecord<? extends RecordData>>> entry : recordSets.entrySet()) {
            DnsMessage collectedQuestion = entry.getKey();

            // Starts from the received response, replaces its question with the group's key, marks
            // it authoritative and adds the grouped records as answers.
            DnsMessage reconstructedQuestionAsked = question.asBuilder()
                    .setQuestion(collectedQuestion.getQuestion())
                    .setAuthoritativeAnswer(true)
                    .addAnswers(entry.getValue())
                    .build();

            ParamPair cacheEntry = new ParamPair(collectedQuestion, reconstructedQuestionAsked, message);
            // Writes to the shared entries map are made under the instance lock.
            synchronized (this) {
                entries.put(collectedQuestion, cacheEntry);
            }
        }
    }

    @Override
    public void onRecord(DnsMessage questionWAskedAbout, DnsQueryResult message, DnsName dnsSuffix) {
        DnsMessage question = message.response;

        // Capacity is only a hint; the map grows if more groups are found.
        Map<DnsMessage, List<DnsRecord<? extends RecordData>>> map = new HashMap<>(question.additionalSection.size());

        collectRecords(map, questionWAskedAbout, question.authoritySection, dnsSuffix);
        collectRecords(map, questionWAskedAbout, question.additionalSection, dnsSuffix);
        cacheRecordSets(message, map);
    }

    @Override
    protected void store(DnsMessage questionWAskedAbout, DnsQueryResult message) {
        // The superclass stores its entry first, and the derived groups are added after it.
        super.store(questionWAskedAbout, message);
        DnsMessage question = message.response;

        Map<DnsMessage, List<DnsRecord<? extends RecordData>>> map = new HashMap<>(question.additionalSection.size());

        collectRecords(map, questionWAskedAbout, question.answerSection, null);
        collectRecords(map, questionWAskedAbout, question.authoritySection, null);
        collectRecords(map, questionWAskedAbout, question.additionalSection, null);
        cacheRecordSets(message, map);
    }

    protected boolean matchesRecord(DnsRecord<? extends RecordData> record, Question questionType,
                                    DnsName dnsSuffix) {
        boolean nameIsStrict = record.name.O(questionType.name);
        // A null suffix turns off the second test, so only the O check against the question name
        // decides.
        boolean nameIsSuffix = dnsSuffix != null ? record.name.O(dnsSuffix) : false;
        return nameIsStrict || nameIsSuffix;
    }
}
